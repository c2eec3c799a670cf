/*
 * Describes one snap entry with text, image, share and link fields plus its time window, all held
 * as strings. It implements Serializable, so an instance can be written with Java object
 * serialization, and because every field is a String it serializes without extra work. Getters
 * return fields unchanged, so any field never set reads back as null.
 */
package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

public class Snap implements Serializable {

    private String snapImg;
    /**
     * beginTime and endTime bound the snap's period as text; no check here ensures endTime comes
     * after beginTime.
     */
    private String endTime;
    private String platformUrl;
    private String snapContent;
    private String createTime;
    private String shareImg;
    /**
     * snapStatus is kept as text; nothing here limits which values it may hold.
     */
    private String snapStatus;
    private String shareContent;
    /**
     * snapNum is a String, so counts must be parsed by the caller and a non-numeric value only
     * fails at that point.
     */
    private String snapNum;
    private String beginTime;
    private String snapDes;
    private String snapTitle;
    private String snapId;
    private String wapUrl;
    /**
     * isUsedImg is a string flag rather than a boolean, so checks against it must compare strings,
     * and null means it was never set.
     */
    private String isUsedImg;


    public String getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getSnapContent() {
        return snapContent;
    }

    public String getSnapDes() {
        return snapDes;
    }

    public String getSnapId() {
        return snapId;
    }

    public String getSnapImg() {
        return snapImg;
    }

    public String getSnapNum() {
        return snapNum;
    }

    public String getSnapStatus() {
        return snapStatus;
    }

    public String getSnapTitle() {
        return snapTitle;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setSnapContent(String snapContent) {
        this.snapContent = snapContent;
    }

    public void setSnapDes(String snapDes) {
        this.snapDes = snapDes;
    }

    public void setSnapId(String snapId) {
        this.snapId = snapId;
    }

    public void setSnapImg(String snapImg) {
        this.snapImg = snapImg;
    }

    public void setSnapNum(String snapNum) {
        this.snapNum = snapNum;
    }

    public void setSnapStatus(String snapStatus) {
        this.snapStatus = snapStatus;
    }

    public void setSnapTitle(String snapTitle) {
        this.snapTitle = snapTitle;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }
}
