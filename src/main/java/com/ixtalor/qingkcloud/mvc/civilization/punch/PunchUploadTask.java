/*
 * A Runnable that is started on a new thread by ActivityPunchDialogListener when images exist, so
 * uploadFiles runs off the UI thread.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

/**
 * 打卡上传任务
 */
class PunchUploadTask implements Runnable {

    /**
     * 会话框监听器
     */
    final ActivityPunchDialogListener listener;


    /**
     * 构造函数
     *
     * @param dialogListener 会话框监听器
     */
    PunchUploadTask(ActivityPunchDialogListener dialogListener) {
        this.listener = dialogListener;
    }


    /**
     * 执行
     */
    @Override
    public void run() {
        // Reaches the activity through the dialog listener that created this task.
        this.listener.activity.uploadFiles(1);
    }


}
