/*
 * Calls UploadFiles(2) on the activity of the ImageProcessTask that started it, on the new thread
 * that task creates.
 */
package com.ixtalor.qingkcloud.mvc.paike;

/** 二次上传 Runnable */
class UploadSecondRunnable implements Runnable {
    private final ImageProcessTask task;

    UploadSecondRunnable(ImageProcessTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.UploadFiles(2);
    }
}
