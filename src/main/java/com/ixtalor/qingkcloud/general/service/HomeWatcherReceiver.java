/*
 * Watches ACTION_CLOSE_SYSTEM_DIALOGS broadcasts and reads their "reason" extra to tell a home
 * press from the recent-apps, lock and assist cases. Only a home press changes state, by setting
 * the static homeKeyPressed flag; the other reasons are only logged.
 */
package com.ixtalor.qingkcloud.general.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixtalor.qingkcloud.helper.PrintLog;

public class HomeWatcherReceiver extends BroadcastReceiver {

    private final static String TAG = "HomeReceiver";
    private final static String SYSTEM_DIALOG_REASON_KEY = "reason";
    private final static String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    private final static String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private final static String SYSTEM_DIALOG_REASON_LOCK = "lock";
    private final static String SYSTEM_DIALOG_REASON_ASSIST = "assist";


    /*主屏键标记状态*/
    public static boolean homeKeyPressed = false;


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i(TAG, "onReceive: action: " + action);
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            // android.intent.action.CLOSE_SYSTEM_DIALOGS 广播是在HOME键和多任务键广播之前发出

            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            Log.i(TAG, "reason: " + reason);
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                PrintLog.printError(TAG, "homekey   表示按了home键,程序到了后台    ");
                homeKeyPressed = true;

            } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                // 表示长按home键,显示最近使用的程序列表
                PrintLog.printError(TAG, "long press " + "长按home键,显示最近使用的程序列表  ");

            } else if (SYSTEM_DIALOG_REASON_LOCK.equals(reason)) {
                PrintLog.printError(TAG, "lock  锁屏");

            } else if (SYSTEM_DIALOG_REASON_ASSIST.equals(reason)) {
                PrintLog.printError(TAG, "assist");
            }
        }
    }

}
