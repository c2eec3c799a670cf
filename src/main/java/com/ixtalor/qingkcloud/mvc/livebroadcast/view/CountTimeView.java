/*
 * Counts down to a scheduled start time. setTimeAndStart parses the start time, takes the
 * remaining milliseconds from now, shows them once and starts a CountTimeTimer that ticks every
 * SECOND with the caller's TimeFinishListener. Display updates pass through longToString, which
 * posts CountTimeUpdateRunnable to the UI thread. changeStatus hides the view and notifies the
 * ChangeStatusListener set by setListener. stopTimer cancels the timer.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.general.listener.ChangeStatusListener;
import com.ixtalor.qingkcloud.helper.DateUtil;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Description : 视频倒数计时控件
 */

public class CountTimeView extends LinearLayout {

    /**
     * 一秒
     */
    public static final long SECOND = 1000;
    /**
     * 一分钟
     */
    public static final long MINUTE = 60 * 1000;
    /**
     * 一小时
     */
    public static final long HOURS = 60 * 60 * 1000;
    /**
     * 一天
     */
    public static final long DAY = 24 * 60 * 60 * 1000;


    /**
     * These four digit views are filled by the ButterKnife binding in initUI.
     */
    TextView countTimeDays;
    TextView countTimeHours;
    TextView countTimeMinutes;
    TextView countTimeSeconds;
    private CountDownTimer timer;
    private ChangeStatusListener listener;
    private Context context;

    public CountTimeView(Context context) {
        super(context);
        this.context = context;
        initUI();
    }

    public CountTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initUI();
    }

    public CountTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initUI();
    }


    /**
     * 更新状态信息
     */
    final void changeStatus() {
        //计时结束显示隐藏
        this.setVisibility(GONE);
        // With no listener set, the view just hides.
        if (listener != null) {
            listener.onCallback();
        }
    }

    /**
     * 两位数字显示
     *
     * @param seconds
     * @return
     */
    final String formatNumString(long seconds) {
        // Pads single-digit values to two characters, for example 7 becomes "07" and 42 stays
        // "42".
        if (seconds < 10) {
            return "0" + seconds;
        }
        return String.valueOf(seconds);
    }

    private void initUI() {
        //载入布局
        LayoutInflater.from(context).inflate(R.layout.count_time_layout, this);
        // Binding must follow inflation so that the four digit views exist when they are looked
        // up.
        ButterKnife.bind(this);
        AutoUtils.autoSize(this);
    }

    /**
     * 长整形转字符串，在UI线程中更新显示
     */
    final void longToString(long l) {
        ((Activity) context).runOnUiThread(new CountTimeUpdateRunnable(this, l));
    }

    public void setListener(ChangeStatusListener listener) {
        this.listener = listener;
    }

    /**
     * 开始计时
     *
     * @param startTime 预告开始时间
     */
    public void setTimeAndStart(String startTime, TimeFinishListener listener) {
        //计算时间差
        long liveLong = DateUtil.dateStringToLong(startTime, "yy-MM-dd HH:mm");
        // A start time already in the past gives a zero or negative total, which is still shown
        // and passed to the timer.
        long total = liveLong - System.currentTimeMillis();
        longToString(total);
        PrintLog.printDebug("CountTimeView", "--倒数计时总时间 ：--" + total);
        //启动定时器
        timer = new CountTimeTimer(this,total,SECOND, listener);
        timer.start();
    }

    /**
     * 中止计时
     */
    public void stopTimer() {
        // Calling this before any start is harmless, because a null timer is skipped.
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface TimeFinishListener {
        /**
         * 倒数计时结束
         */
        void timeFinished();
    }
}
