/*
 * Turns download outcome messages for the big-image presenter into toasts. what 0 reports the file
 * saved under AppConfig.DEFAULT_SAVE_FILE_PATH, what 1 reports a failure, and any other code is
 * ignored.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * Description :下载结果处理
 */
class DownloadResultHandler extends Handler {

    final BigImgPresenter presenter;

    DownloadResultHandler(BigImgPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This runs on the Looper the Handler was bound to when it was constructed. A sender on a
     * background thread can therefore post results while the toasts appear on that Looper's
     * thread.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int i = msg.what;
        switch (i) {
            case 0:
                PrintLog.printDebug("BigImgPresenter", "===下载文件成功 ==");
                ToaskShow.showToast(presenter.context, "文件已保存到" + AppConfig.DEFAULT_SAVE_FILE_PATH + "文件夹中", Toast.LENGTH_SHORT);
                break;
            case 1:// 下载文件失败
                PrintLog.printDebug("BigImgPresenter", "===下载文件失败 ==");
                ToaskShow.showToast(presenter.context, "下载失败,请稍后重试", Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

}
