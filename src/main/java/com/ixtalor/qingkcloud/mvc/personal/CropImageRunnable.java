/*
 * Runs the crop step for PersonMessageActivity: builds a Uri for the file at realPath and hands it
 * to doCrop along with the value 55.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

class CropImageRunnable implements Runnable {
    /**
     * 外部类引用
     */
    final PersonMessageActivity activity;

    /**
     * 构造函数
     * @param activity 外部类引用
     */
    CropImageRunnable(PersonMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        File saveFile = new File(activity.realPath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.android7.fileprovider", saveFile);
        } else {
            uri = Uri.fromFile(saveFile);
        }
        activity.doCrop(activity, uri, 55);
    }
}
