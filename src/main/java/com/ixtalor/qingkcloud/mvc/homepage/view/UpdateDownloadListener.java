/*
 * Relays download events to the update dialog's handler as message codes. Code 0 is sent when the
 * total size is known, 1 on each progress callback and 2 on completion. These codes match the
 * cases handled in UpdateProgressHandler.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.os.Message;

import com.ixtalor.qingkcloud.helper.DownLoadFile;

/**
 * APP 下载状态监听
 */
class UpdateDownloadListener implements DownLoadFile.DownloadFileListener{
    final UpdateDialog dialog;

    UpdateDownloadListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void downComplete() {
        // Each event sends a new Message, because a Message that has been sent belongs to the
        // queue and must not be reused.
        Message msg = new Message();
        msg.what = 2;
        dialog.handler.sendMessage(msg);

    }

    @Override
    public void downFileTotalSizeBack() {
        Message msg = new Message();
        msg.what = 0;
        dialog.handler.sendMessage(msg);
    }

    @Override
    public void downloadCallBack() {
        Message msg = new Message();
        msg.what = 1;
        dialog.handler.sendMessage(msg);
    }
}
