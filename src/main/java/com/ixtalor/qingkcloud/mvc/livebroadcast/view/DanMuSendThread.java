package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

/**
 * 弹幕发出后稍等片刻关闭输入框（Dialog.dismiss 可在任意线程调用）
 */
class DanMuSendThread extends Thread {
    final DanMuEditDialog dialog;

    DanMuSendThread(DanMuEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            return;
        }
        dialog.dismiss();
    }
}
