/*
 * Prepares a camera photo for cropping. It reads the picture's rotation in degrees from the file
 * at realPath. When the rotation is nonzero, it decodes the image, rotates it, writes it back to
 * the same file and rebuilds takePhotoUri. The crop then starts with request code 55.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.ixtalor.qingkcloud.helper.FilePathUtils;

import java.io.File;

class PhotoRotateTask implements Runnable {

    final PersonMessageActivity activity;

    PhotoRotateTask(PersonMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //判断拍照的图片是否旋转
        activity.deDree = FilePathUtils.readPictureDegree(activity.realPath);
        if (activity.deDree != 0) {// 旋转照片角度
            Bitmap bitmap = FilePathUtils.decodeUriAsBitmap(activity, activity.takePhotoUri);
            bitmap = FilePathUtils.rotaingImageView(activity.deDree, bitmap);
            File file = new File(activity.realPath);
            FilePathUtils.saveBitmapFile(bitmap, file);
            // From API 24, file URIs cannot be shared with other apps, so a FileProvider content
            // URI is used there; older versions keep a plain file URI.
            if (Build.VERSION.SDK_INT >= 24) {
                activity.takePhotoUri = FileProvider.getUriForFile(activity,
                        "com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.android7.fileprovider", file);
            } else {
                activity.takePhotoUri = Uri.fromFile(file);
            }
        }
        // The crop starts in both cases; with zero rotation the original takePhotoUri is used
        // unchanged.
        activity.doCrop(activity, activity.takePhotoUri, 55);
    }
}
