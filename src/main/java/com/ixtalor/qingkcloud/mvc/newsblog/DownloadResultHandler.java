/*
 * Turns download outcomes into toasts on the thread that owns this Handler. Message 0 shows a long
 * toast naming AppConfig.DEFAULT_SAVE_FILE_PATH as the save folder, message 1 shows a short
 * failure toast, and any other code is dropped.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class DownloadResultHandler extends Handler {

    final NewsBlogDetailActivity activity;

    DownloadResultHandler(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ToaskShow.showToast(activity, "文件已保存到"
                        + AppConfig.DEFAULT_SAVE_FILE_PATH + "文件夹中", Toast.LENGTH_LONG);
                break;
            case 1:
                ToaskShow.showToast(activity, "文件下载失败", Toast.LENGTH_SHORT);
                break;
        }
    }
}
