/*
 * Builds and posts the reservation notification when an alarm fires, and forwards scheduling calls
 * to AlarmHelper. notifyFromBundle is the shared entry point: AlarmService calls it directly, and
 * onReceive calls it for the futureAlarmAction broadcast. It clears the stored "order_"
 * preference, negates the orderID and hands off to notifiOnTime. notifiOnTime creates the channel
 * on O and later, attaches a click broadcast to NotificationClickReceiver carrying the path as
 * target_url, and posts under the absolute orderID.
 */
package com.ixtalor.qingkcloud.general.service;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.text.SimpleDateFormat;

/**
 * Description:闹钟广播接收器（开机）
 */
public class BootReceiver extends BroadcastReceiver {

    /**
     * Both action strings end in the app id, read when the class loads. AppContext must therefore
     * be set up before BootReceiver is first touched.
     */
    public static String futureAlarmAction = "pushInfoFuture" + AppConfig.getAppID(AppContext.getInstance());
    public static String clickAction = "clickreceiver" + AppConfig.getAppID(AppContext.getInstance());

    /**
     * Shared with AlarmService's channel. Whichever side creates it first fixes its sound and
     * vibration, and later creations with this id leave those settings unchanged.
     */
    public static String channelId = "10001";
    public static String channelName = "闹钟通知";

    @Override
    public void onReceive(Context context, Intent intent) { //当前接收器继承的是广播,所以里面只有onReceive一个方法
        LogUtils.d(BootReceiver.class.getSimpleName(), "onReceive:--intent---" + intent.toString());
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {// 开机

        } else if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) { //网络变化
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        } else if (intent.getAction().equals(futureAlarmAction)) { //未来某一时刻直播预约
            LogUtils.d(BootReceiver.class.getSimpleName(), "onReceive() called with: context = [" + context + "], --pushInfoFuture-");
            Bundle bundle = intent.getExtras();
            // A broadcast without extras posts nothing.
            if (bundle != null) {
                notifyFromBundle(context, bundle);
            }

        }
    }


    public static void notifyFromBundle(Context context, Bundle messageBundle) {

        // A missing key gives null. A null orderID skips the preference removal and leaves the
        // notification id to fall back to 0 in notifiOnTime.
        String messageOrderID = messageBundle.getString("orderID");
        String messagePath = messageBundle.getString("path");
        String messageTitle = messageBundle.getString("pushTitle");
        String messageProgramID = messageBundle.getString("programID");

        //移除本地通知
        try {
            if (messageOrderID != null) {
                // The key uses the orderID as received, before negation, e.g. "order_7".
                SharedPreUtils.removePre(context, "order_" + messageOrderID);

                //orderID转notifyId
                String stringNotifyId = 0 - Integer.valueOf(messageOrderID) + "";
                messageOrderID = "" + stringNotifyId;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        //显示直播间通知
        notifiOnTime(context, messageTitle, messagePath, messageProgramID, messageOrderID);
    }

    /**
     * Only valid on API 26 and later; notifiOnTime checks the SDK version before calling it.
     */
    @TargetApi(26)
    public static NotificationManager createNotificationChannel(Context context, String channelId,
                                                                String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
        return notificationManager;
    }

    public static String notifiOnTime(Context context, String messageTitle, String messagePath,
                                      String messageProgramID, String notifyId) {
        LogUtils.d(BootReceiver.class.getSimpleName(), "notifiOnTime: " + "--context--" + context
                + "--channelId--" + channelId + "---channelName--" + channelName + "--importance--" + NotificationManager.IMPORTANCE_HIGH);
        NotificationManager notificationManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = createNotificationChannel(context, channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        } else {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        Intent intentReceiver = new Intent(context, NotificationClickReceiver.class);
        intentReceiver.setAction(clickAction);
        intentReceiver.putExtra("target_url", messagePath);

        // Each notification gets its own click PendingIntent: "-7".hashCode() is 45*31+55 = 1450.
        // Without a notifyId, the app-name resource id serves as a fixed request code.
        int requestCode = notifyId != null ? notifyId.hashCode() : R.string.app_name;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so a repeated orderID points at the newest path.
        PendingIntent intent = PendingIntent.getBroadcast(context, requestCode, intentReceiver, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // 在Android O上，可以通过传入渠道 ID 创建 NotificationCompat.Builder

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }

        builder.setContentTitle("示例频道");

        builder.setContentText(messageTitle);
        builder.setContentIntent(intent);
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());

        // 0 is PRIORITY_DEFAULT, which matters below O where channels do not exist.
        builder.setPriority(0);
        builder.setOnlyAlertOnce(false);

        builder.setDefaults(2);
        builder.setSmallIcon(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.mipmap.notifation);

        LogUtils.d(BootReceiver.class.getSimpleName(), "notifiOnTime: " + "-111-" + "context--" + context);
        // Starts at 0 so that a null or unparsable notifyId still posts, under id 0.
        Integer intNotifyId = 0;
        try {
            intNotifyId = Integer.valueOf(notifyId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Restores the positive id: "-7" posts as 7, and posting the same orderID again replaces
        // the earlier notification.
        if (intNotifyId < 0) {
            intNotifyId = 0 - intNotifyId;
        }
        notificationManager.notify(intNotifyId, builder.build());
        LogUtils.d(BootReceiver.class.getSimpleName(), "notifiOnTime: " + "-222-" + "context--" + context);
        return "success";
    }

    /**
     * Logs the request and delegates scheduling to AlarmHelper.addFutureAlarm2 unchanged.
     */
    public static void addFutureAlarm(Context context, String path, String pushTitle, long pushTime, int requestCode, String programID) {
        LogUtils.d("addFutureAlarm2() called with: context = [" + context + "], path = [" + path + "], pushTitle = [" + pushTitle + "], pushTime = [" + pushTime + "], requestCode = [" + requestCode + "], programID = [" + programID + "]");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LogUtils.d("addFutureAlarm: ", TimeUtils.millis2String(pushTime));

        AlarmHelper.addFutureAlarm2(context, path, pushTitle, pushTime, requestCode, programID);
    }

    /**
     * Delegates to AlarmHelper.cancelAlarm; pass the same requestCode that was used when
     * scheduling.
     */
    public static void deleteAlarm(Context context, int requestCode) {
        LogUtils.d("deleteAlarms2() called with: context = [" + context + "], requestCode = [" + requestCode + "]");
        AlarmHelper.cancelAlarm(context, requestCode);
    }

}
