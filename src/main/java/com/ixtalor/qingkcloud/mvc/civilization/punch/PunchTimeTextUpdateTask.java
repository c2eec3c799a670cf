/*
 * Writes the current time, formatted with the task's formatter, into its time view.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import java.util.Date;

/**
 * 打卡时间文本更新任务
 */
class PunchTimeTextUpdateTask implements Runnable {


    /**
     * 打卡时间刷新任务
     */
    final PunchTimeRefreshTask task;


    /**
     * 构造函数
     *
     * @param task 打卡时间刷新任务
     */
    PunchTimeTextUpdateTask(PunchTimeRefreshTask task) {
        this.task = task;
    }


    /**
     * 执行
     */
    @Override
    public void run() {
        Date date = new Date(System.currentTimeMillis());
        // Runs on the UI thread, where setText is allowed.
        this.task.timeView.setText(this.task.formatter.format(date));
    }


}
