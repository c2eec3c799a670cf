/*
 * Tells the activity's grid adapter to redraw from its current list; ImageProcessTask posts it
 * after a 2-second delay.
 */
package com.ixtalor.qingkcloud.mvc.paike;

/** 延时通知适配器刷新任务 */
class NotifyAdapterRunnable implements Runnable {
    private final ImageProcessTask task;

    NotifyAdapterRunnable(ImageProcessTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.adapter.notifyDataSetChanged();
    }
}
