/*
 * Handles taps on push notifications by reading target_url from the message extras. If no home
 * page instance exists, it starts HomePageActivity with the url in the path extra so the activity
 * can open it. Otherwise it opens the url directly through PageRouter.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.Context;
import android.content.Intent;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

class PushClickHandler extends UmengNotificationClickHandler {
    final HomePageActivity activity;

    PushClickHandler(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void launchApp(Context context, UMessage uMessage) {
        Map<String, String> map;
        // A null message or a message without extras is ignored. The assignment inside the
        // condition also keeps the extras map for the lookup below.
        if (uMessage == null || (map = uMessage.extra) == null) {
            return;
        }
        String targetUrl = map.get("target_url");
        PrintLog.printError(BaseActivity.TAG, "targetUrl:" + targetUrl);
        // A target that CommonUtils.isEmpty treats as empty leads to no navigation at all.
        if (!CommonUtils.isEmpty(targetUrl)) {
            // Start the home page first if it is not running, otherwise open the target directly
            if (HomePageActivity.homePageActivityInstance == null) {
                Intent intent = new Intent();
                intent.putExtra("path", targetUrl);
                intent.setClass(context, HomePageActivity.class);
                intent.setFlags(268435456);
                // The launch goes through the activity this handler holds, while the intent's
                // class is set against the context passed in.
                activity.startActivity(intent);
                return;
            } else {
                PageRouter.openUrl(context, targetUrl, false);
            }
        }
    }
}
