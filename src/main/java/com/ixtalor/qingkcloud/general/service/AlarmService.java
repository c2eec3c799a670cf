/*
 * Runs a service that, when its start intent carries an extras bundle, turns the bundle's
 * "orderID" into a negative notification ID, posts a silent foreground notification under that ID,
 * then hands the bundle to BootReceiver.notifyFromBundle. onStartCommand sets notifyId before
 * startSilentForeground reads it, and startSilentForeground sets notificationManager before
 * createChannel uses it, so that order must be kept. The foreground notification is posted only on
 * API 26 and up; onDestroy removes it.
 */
package com.ixtalor.qingkcloud.general.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class AlarmService extends Service {
    private NotificationManager notificationManager;

    /**
     * Shared by createChannel and the builder, so the notification lands on the channel configured
     * there.
     */
    private String channelId = "10001";
    String channelName = "alarmNotification";

    //通知栏id
    private int notifyId;

    private void createChannel() {
        LogUtils.d(AlarmService.class.getSimpleName(), "createNotificationChannel: ");
        // High importance, with lights, vibration, badge and sound all switched off below. Once a
        // channel ID exists, Android keeps its importance and sound settings on later calls.
        NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        mChannel.setDescription("直播预约闹钟");

        //LED灯
        mChannel.setLightColor(Color.GREEN);
        mChannel.setName("直播预约");
        //关闭闪光灯
        mChannel.enableLights(false);
        //关闭角标
        mChannel.setShowBadge(false);
        //振动
        mChannel.enableVibration(false);
        //去除声音
        mChannel.setSound(null, null);
        // Hides the notification entirely on a locked screen.
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        notificationManager.createNotificationChannel(mChannel);
    }


    //静默开启前台通知
    private void startSilentForeground() {
        LogUtils.d(AlarmService.class.getSimpleName(), "silentForegroundNotification: ");
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26, so on older systems nothing is posted and
        // the service stays in the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

            builder.setContentTitle(getString(R.string.app_name));

            builder.setContentText("直播预约中...");

            // -1 asks for all default sound, vibration and lights; from API 26 the channel's
            // settings govern instead.
            builder.setDefaults(-1);

            builder.setAutoCancel(true);

            builder.setOngoing(true);

            builder.setSmallIcon(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.mipmap.notifation);

            LogUtils.d(AlarmService.class.getSimpleName(), "silentForegroundNotification:---notifyId--" + notifyId);

            Notification notification = builder.build();
            // Android rejects an ID of 0 here, so an orderID of "0" fails at this call.
            startForeground(notifyId, notification);

            LogUtils.d(AlarmService.class.getSimpleName(), "silentForegroundNotification:---222");
        }
    }

    @Override
    public void onDestroy() {
        Log.d(AlarmService.class.getSimpleName(), "onDestroy()");
        // Passing true also removes the notification from the shade.
        stopForeground(true);

        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start
        // intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(AlarmService.class.getSimpleName(), "onStartCommand() called with: intent = [" + intent + "], flags = [" + flags + "], startId = [" + startId + "]");
        getApplicationContext();
        // The intent can be null when the system restarts the service after killing it.
        String action = intent != null ? intent.getAction() : null;
        LogUtils.d(AlarmService.class.getSimpleName(), "onStartCommand:---action--" + action);
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null) {
            LogUtils.d(AlarmService.class.getSimpleName(), "onStartCommand:---bundle--" + bundle.toString());
            String messageOrderID = bundle.getString("orderID");
            LogUtils.d(AlarmService.class.getSimpleName(), "onStartCommand:---orderID--" + messageOrderID);

            //orderID->notifyID。 1->-1, 2->-2, 3->-3,,,10002->-10002
            String stringNotifyId = 0 - Integer.valueOf(messageOrderID) + "";
            notifyId = Integer.valueOf(stringNotifyId);
            LogUtils.d(AlarmService.class.getSimpleName(), "onStartCommand:---notifyId--" + notifyId);
            //前台提升服务优先级
            startSilentForeground();

            BootReceiver.notifyFromBundle(getApplicationContext(), bundle);
        }

        // The default return value is START_STICKY on current API levels, which is why a null
        // intent can arrive.
        return super.onStartCommand(intent, flags, startId);
    }
}
