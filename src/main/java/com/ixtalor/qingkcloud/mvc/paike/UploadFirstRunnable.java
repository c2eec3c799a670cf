/*
 * Calls the activity's UploadFiles with argument 1; UploadSecondRunnable does the same with 2.
 */
package com.ixtalor.qingkcloud.mvc.paike;

/** 首次上传 Runnable */
class UploadFirstRunnable implements Runnable {
    private final JoinActivity activity;

    UploadFirstRunnable(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.UploadFiles(1);
    }
}
