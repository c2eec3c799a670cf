/*
 * Sets the time view to the current time, formatted with the task's formatter.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import java.util.Date;

/**
 * 订单时间刷新
 */
class OrderTimeTextUpdateTask implements Runnable {


    /**
     * 任务
     */
    final OrderTimeRefreshTask task;


    /**
     * 订单时间刷新
     *
     * @param task 任务
     */
    OrderTimeTextUpdateTask(OrderTimeRefreshTask task) {
        this.task = task;
    }


    /**
     * 执行
     */
    @Override
    public void run() {
        // The time is taken when the runnable runs on the UI thread, not when the timer fired.
        Date date = new Date(System.currentTimeMillis());
        this.task.timeView.setText(this.task.formatter.format(date));
    }


}
