/*
 * A TimerTask that on each run posts a PunchTimeTextUpdateTask to the activity's UI thread, so the
 * text view is only written there. The update task reads the view and the formatter from this
 * task.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.TimerTask;

/**
 * 打卡时间刷新任务
 */
class PunchTimeRefreshTask extends TimerTask {

    /**
     * 活动界面
     */
    final ActivityPunchActivity activity;

    /**
     * 时间视图
     */
    final TextView timeView;

    /**
     * 格式对象
     */
    final SimpleDateFormat formatter;


    /**
     * 构造函数
     *
     * @param activity  活动界面
     * @param timeView  时间视图
     * @param formatter 格式对象
     */
    PunchTimeRefreshTask(ActivityPunchActivity activity, TextView timeView, SimpleDateFormat formatter) {
        // These values stay fixed for the task's lifetime and are shared by each update it posts.
        this.activity = activity;
        this.timeView = timeView;
        this.formatter = formatter;
    }


    /**
     * 执行
     */
    @Override
    public void run() {
        // Runs on the timer thread, so the view update is handed to the UI thread.
        this.activity.runOnUiThread(new PunchTimeTextUpdateTask(this));
    }


}
