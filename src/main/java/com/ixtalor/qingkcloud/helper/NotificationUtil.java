package com.ixtalor.qingkcloud.helper;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * 升级下载通知（渠道 appUpdate 由 UpdateDialog 创建）
 */
public class NotificationUtil {
    public static final String CHANNEL_ID = "appUpdate";

    public static NotificationCompat.Builder builderNotification(Context context, int icon, String title, String content) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setOnlyAlertOnce(true);
    }
}
