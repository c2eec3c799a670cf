/*
 * A TimerTask that runs on the timer's thread and on each run posts an OrderTimeTextUpdateTask to
 * the activity's UI thread. The text view is therefore written only on the UI thread. The update
 * task reads the view and the formatter from this task.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.TimerTask;

/**
 * 订单时间刷新任务
 */
class OrderTimeRefreshTask extends TimerTask {


    /**
     * 活动界面
     */
    final OrderPunchActivity activity;

    /**
     * 时间视图
     */
    final TextView timeView;

    /**
     * 格式
     */
    final SimpleDateFormat formatter;


    /**
     * 订单时间刷新任务
     *
     * @param activity  活动界面
     * @param timeView  时间视图
     * @param formatter 格式
     */
    OrderTimeRefreshTask(OrderPunchActivity activity, TextView timeView, SimpleDateFormat formatter) {
        // These three values are fixed for the task's lifetime and read by each update.
        this.activity = activity;
        this.timeView = timeView;
        this.formatter = formatter;
    }


    /**
     * 执行任务
     */
    @Override
    public void run() {
        // A new update runnable is posted on every timer tick.
        this.activity.runOnUiThread(new OrderTimeTextUpdateTask(this));
    }


}
