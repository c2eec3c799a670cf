/*
 * Holds one image's local path, an optional in-memory Bitmap, a thumbnail File, remote ids and
 * sizes, and three state flags for selection, upload completion and an add marker. Accessors store
 * and return values without copying or checks, so the same Bitmap and File objects are shared with
 * whoever set them.
 */
package com.ixtalor.qingkcloud.bean;

import android.graphics.Bitmap;

import java.io.File;
import java.io.Serializable;

public class ImgBean implements Serializable{

    private String id;
    private String imgPath;
    private Bitmap bitmap;
    /**
     * Size is kept as text, not as a byte count, so it must be parsed before any arithmetic.
     */
    private String size; //	图片大小
    /**
     * width and height are primitive ints and read 0 until set, so a ratio computed from them
     * needs a zero check first.
     */
    private int width;
    private int height;
    private String image_id; //	图片ID
    private String imgName;
    private File thumFile;
    /**
     * A primitive int that defaults to 0 until setDrawableId is called.
     */
    private int drawableId;
    private String thumbnails_img; //缩略图地址

    /**
     * Explicitly false here, the same as the boolean default; only setUploadComplete changes it.
     */
    private boolean uploadComplete = false;  // 文件是否上传完成
    private boolean isSelected; //是否选中
    /**
     * Changed only through setAddFlag and read through isAddFlag; false for a newly built bean.
     */
    private boolean isAddFlag=false;

    public int getDrawableId() {
        return drawableId;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getImgName() {
        return imgName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getSize() {
        return size;
    }

    public File getThumFile() {
        return thumFile;
    }

    public String getThumbnails_img() {
        return thumbnails_img;
    }

    public int getWidth() {
        return width;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public boolean isUploadComplete() {
        return uploadComplete;
    }

    public void setAddFlag(boolean flag) {
        this.isAddFlag = flag;
    }

    public boolean isAddFlag() {
        return isAddFlag;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setThumFile(File thumFile) {
        this.thumFile = thumFile;
    }

    public void setThumbnails_img(String thumbnails_img) {
        this.thumbnails_img = thumbnails_img;
    }

    public void setUploadComplete(boolean uploadComplete) {
        this.uploadComplete = uploadComplete;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
