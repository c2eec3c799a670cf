/*
 * Scans the external image store, newest first by date taken, and fills the activity's shared
 * collections. Every image with a valid size goes into dataList, each folder name goes into
 * mDirPaths in first-seen order, and folderMap maps each name to its images. After the scan, "all"
 * is put first and mapped to the full list, and message 1 goes to myHandler so the grid is built
 * on the main thread. An empty store instead hides the loading dialog and shows a toast via
 * runOnUiThread.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取本机所有图片线程
 */
class ImageQueryTask implements Runnable {
    private final ChoosePicActivity activity;

    ImageQueryTask(ChoosePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        String searchParams = "";

        Cursor cursor = MediaStore.Images.Media.query(activity.getContentResolver(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                searchParams,
                null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC");
        // A null cursor returns without hiding the loading dialog or sending the handler message.
        if (cursor == null) {
            return;
        }
        if (cursor.getCount() == 0) {
            cursor.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showLoadingDialog(false);
                    ToaskShow.showToast(activity, "您的图库中暂无图片", Toast.LENGTH_SHORT);
                }
            });
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            // Both the thumbnail and the path come from the DATA column, so each bean uses the
            // original file as its thumbnail.
            String thumb = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            ImgBean imgBean = new ImgBean();
            imgBean.setImgPath(path);
            imgBean.setThumbnails_img(thumb);
            imgBean.setAddFlag(false);
            imgBean.setUploadComplete(false);
            imgBean.setSelected(false); // 默认未选中
            int[] imgWH = FilePathUtils.getPictureSize(path);
            // Images whose width or height reads as 0 or less are skipped and appear in no list.
            if (imgWH[0] <= 0 || imgWH[1] <= 0) {
                continue;
            }
            imgBean.setWidth(imgWH[0]);
            imgBean.setHeight(imgWH[1]);

            activity.dataList.add(imgBean);

            File parentFile = new File(path).getParentFile();
            // An image with no parent directory is already in dataList, so it shows only under
            // "all".
            if (parentFile == null) {
                continue;
            }
            // Folders are keyed by their last name only, so /a/Camera and /b/Camera share one
            // entry.
            String dirPath = parentFile.getName();//获取该路径下文件的文件夹名称
            // A name enters mDirPaths in the same step that folderMap gets its list, so for names
            // added in this loop get() finds a list.
            if (activity.mDirPaths.contains(dirPath)) {
                List<ImgBean> list = activity.folderMap.get(dirPath);
                list.add(imgBean);
                activity.folderMap.put(dirPath, list);
            } else {
                activity.mDirPaths.add(dirPath);
                List<ImgBean> list = new ArrayList<>();
                list.add(imgBean);
                activity.folderMap.put(dirPath, list);
            }
        }
        cursor.close();
        // Index 0 makes "all" the first folder. Its map entry is dataList itself, so both names
        // refer to the same list.
        activity.mDirPaths.add(0, "all");
        activity.folderMap.put("all", activity.dataList);
        // Sent only after the shared lists are fully filled, so the handler reads complete data.
        activity.myHandler.sendEmptyMessage(1);
    }
}
