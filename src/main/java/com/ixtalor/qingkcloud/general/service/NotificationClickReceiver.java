/*
 * Handles taps on the reservation notification. It stops AlarmService, then opens the tapped path
 * in one of two ways. It launches HomePageActivity with the path as the "path" extra, or routes
 * through PageRouter when that activity's static instance exists. An empty or missing target_url
 * only stops the service.
 */
package com.ixtalor.qingkcloud.general.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

public class NotificationClickReceiver extends BroadcastReceiver {

    public NotificationClickReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) { //当前接收器继承的是广播,所以里面只有onReceive一个方法
        LogUtils.d("onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
        String targetUrl = intent.getStringExtra("target_url");
        LogUtils.d(NotificationClickReceiver.class.getSimpleName(), "targetUrl:" + targetUrl);
        //点击通知栏后，要跳转到指定页面，还需要关掉闹钟service
        context.stopService(new Intent(context, AlarmService.class));

        if (!CommonUtils.isEmpty(targetUrl)) {

            if (HomePageActivity.homePageActivityInstance == null) {
                Intent intentMain = new Intent();
                intentMain.putExtra("path", targetUrl);
                intentMain.setClass(context, HomePageActivity.class);
                // Needed because a receiver's context is not an activity.
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentMain);
            } else {
                // Routes inside the already running home page instead of starting a new one.
                PageRouter.openPath(context, targetUrl, false);
            }
        }
    }

}
