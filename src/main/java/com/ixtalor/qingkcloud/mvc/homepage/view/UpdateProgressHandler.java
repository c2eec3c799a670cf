/*
 * Turns the download message codes into changes on the update dialog. Code 0 sets the progress
 * bar's maximum to the total size. Code 1 moves the bar, updates the text and refreshes the
 * notification at 10% steps. Code 2 shows a toast, switches to the done notification, closes the
 * dialog, opens the downloaded file and finishes the dialog's activity. Code 0 must arrive before
 * code 1, so the bar's maximum and the percentage both rest on totalSize.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.OpenFile;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 接受下载的状态
 */
class UpdateProgressHandler extends Handler {
    final UpdateDialog dialog;

    UpdateProgressHandler(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages are dropped when the handling thread has been interrupted.
        if (!Thread.currentThread().isInterrupted()) {
            switch (msg.what) {
                case 1:
                    // 更新进度
                    dialog.progressBar.setProgress((int) dialog.downLoadFile.downLoadFileSize);
                    dialog.contentView.setText(dialog.downLoadFile.downDescription);
                    // The percentage is downloaded size times 100 over the total size. For
                    // example, 1024 of 2048 gives 50 with remainder 0, so the notification
                    // updates, while 512 of 2048 gives 25 and is skipped. Several progress
                    // messages at the same percentage each post the notification again.
                    if ((dialog.downLoadFile.downLoadFileSize * 100 / dialog.downLoadFile.totalSize) % 10 == 0) { // 每10%显示一次
                        String values = dialog.context.getResources().getString(R.string.app_name) + "正在下载";// 改变文字
                        int index = (int) (dialog.downLoadFile.downLoadFileSize * 100 / dialog.downLoadFile.totalSize);//进度
                        String titleStr = dialog.context.getResources().getString(R.string.app_name) + "已完成" + dialog.downLoadFile.downDescription;
                        dialog.showProgressNotifice(values, titleStr, 100, index);
                    }
                    break;
                case 2:
                    //完成
                    Toast.makeText(dialog.context, "下载完成", Toast.LENGTH_LONG).show();
                    dialog.showDoneNotification();//下载完毕后变换通知形式
                    dialog.dismiss();//关闭提示窗口

                    OpenFile openFile = new OpenFile(dialog.context);// 下载完成后自动打开文件
                    openFile.openFile(dialog.downLoadFile.updateFile);
                    // finish() is called on the dialog's context, so that context must be an
                    // Activity.
                    dialog.context.finish();
                    break;
                case 0:
                    // The (int) cast means the bar's maximum holds only sizes within int range.
                    dialog.progressBar.setMax((int) dialog.downLoadFile.totalSize);
                    PrintLog.printError("UpdateDialog", "文件长度--->>" + dialog.progressBar.getMax());
                    break;
            }
        }
    }
}
