/*
 * Schedules and cancels one-shot wake-up alarms that start AlarmService with a bundle of orderID,
 * path, pushTitle and programID. addFutureAlarm2 packs the bundle and passes it to setAlarm2.
 * setAlarm2 wraps an explicit service intent in a PendingIntent keyed by the absolute request code
 * and registers it with AlarmManager. cancelAlarm rebuilds an intent with the same component,
 * action and request code, so the system matches it to the scheduled PendingIntent and drops it.
 * Extras play no part in that match.
 */
package com.ixtalor.qingkcloud.general.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

/**
 * Description:闹钟帮助类
 */
public class AlarmHelper {
    //设置闹钟

    /**
     * 新的添加未来闹钟,传bundle
     */
    public static void addFutureAlarm2(Context context, String path, String pushTitle, long pushTime, int requestCode, String programID) {
        LogUtils.d("addFutureAlarm() called with: context = [" + context + "], path = [" + path + "], pushTitle = [" + pushTitle + "], pushTime = [" + pushTime + "], requestCode = [" + requestCode + "], programID = [" + programID + "]");
        LogUtils.d("addFutureAlarm: ", TimeUtils.millis2String(pushTime));
        Bundle bundle = new Bundle();
        // orderID keeps the caller's sign: requestCode -3 stores "-3" here, although setAlarm2
        // registers the PendingIntent under 3.
        bundle.putString("orderID", requestCode + "");
        bundle.putString("path", path);
        bundle.putString("pushTitle", pushTitle);
        bundle.putString("programID", programID);

        setAlarm2(context, bundle, pushTime, requestCode);
    }

    /**
     * 取消闹钟,传bundle
     */
    public static void cancelAlarm(Context context, int alarmId) {
        LogUtils.d("deleteAlarms() called with: context = [" + context + "], alarmId = [" + alarmId + "]");
        Intent intent = new Intent(context, AlarmService.class);
        intent.setAction("com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.future.alarm");
        LogUtils.d("deleteAlarms--ACTION_CANCEL--" + "com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.future.alarm");
        Bundle bundle = new Bundle();
        bundle.putString("orderID", alarmId + "");
        bundle.putString("path", "");
        bundle.putString("pushTitle", "取消直播预约闹钟");
        bundle.putString("programID", "");
        intent.putExtras(bundle);
        // Mirrors the negation in setAlarm2, so cancelAlarm(-3) and cancelAlarm(3) both find the
        // alarm scheduled under 3.
        alarmId = alarmId < 0 ? 0 - alarmId : alarmId;

        PendingIntent pi;
        // The PendingIntent kind is part of the match, so this branch must agree with the one
        // setAlarm2 used when scheduling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pi = PendingIntent.getForegroundService(context, alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pi = PendingIntent.getService(context, alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
    }


    public static void setAlarm2(Context context, Bundle bundle, long time, int alarmId) {
        LogUtils.d("setAlarm() called with: context = [" + context + "], bundle = [" + bundle + "], time = [" + time + "], alarmId = [" + alarmId + "]");
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        String actionFuture = "com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.future.alarm";
        LogUtils.d("setAlarm--actionFuture--" + actionFuture);

        Intent intent = new Intent(context, AlarmService.class);
        intent.setAction(actionFuture);//用intent传值
        intent.putExtras(bundle);

        alarmId = alarmId < 0 ? 0 - alarmId : alarmId;
        PendingIntent pi;
        // On Android O and later the alarm starts the service as a foreground service, which
        // obliges AlarmService to call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pi = PendingIntent.getForegroundService(context, alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pi = PendingIntent.getService(context, alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        LogUtils.d("setAlarm--alarmTime--" + time);
        LogUtils.d("setAlarm--alarmTime-Date--" + TimeUtils.millis2String(time));

        // From Android M, setExactAndAllowWhileIdle fires at the exact time even in Doze. Older
        // releases fall back to setAlarmClock or setExact. Before KitKat the fallback is
        // setRepeating with a zero interval.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            am.setAlarmClock(new AlarmManager.AlarmClockInfo(time, pi), pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {  //4.4以上用setExact
            am.setExact(AlarmManager.RTC_WAKEUP, time, pi);
        } else {
            am.setRepeating(AlarmManager.RTC_WAKEUP, time, 0L, pi);
        }
    }

}
