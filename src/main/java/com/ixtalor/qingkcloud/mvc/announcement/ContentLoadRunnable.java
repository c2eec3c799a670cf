/*
 * Rewrites the loaded announcement or ad HTML so it can sit inside a single-quoted JavaScript
 * string, then calls the page's insertContent function with the title, creation time and rewritten
 * body. It reads the fields DetailLoadCallback filled in, and resets hasLoadData, which that
 * callback set before calling loadViewPage.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class ContentLoadRunnable implements Runnable {

    final AnnouncementDetailsActivity activity;

    ContentLoadRunnable(AnnouncementDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PrintLog.printDebug(AnnouncementDetailsActivity.TAG, "==adUrl--" + activity.adUrl + "--annUrl--" + activity.annUrl);
        LogUtils.d(AnnouncementDetailsActivity.TAG, "==1---temContentString " + activity.temContentString);
        // 格式化内容
        activity.temContentString = activity.temContentString.replaceAll("ng-click","onclick");
        activity.temContentString = activity.temContentString.replaceAll("\\$event","this");
        activity.temContentString = activity.temContentString.replaceAll("'http","\\\\'http").replaceAll("g'","g\\\\'");
        activity.temContentString = activity.temContentString.replace(", '",",null");
        activity.temContentString = activity.temContentString.replace("',",",");
        activity.temContentString = activity.temContentString.replace("'Microsoft","\\'Microsoft ");
        activity.temContentString = activity.temContentString.replace("YaHei'", "YaHei\\'");
        activity.temContentString = activity.temContentString.replace("'", "&apos;");
        LogUtils.d(AnnouncementDetailsActivity.TAG, "==2---temContentString》》 " + activity.temContentString);
        // 调用JS方法
        String safeTitle = String.valueOf(activity.titleName).replace("\\", "\\\\").replace("'", "\\'");
        activity.webView.loadUrl("javascript:insertContent('" + safeTitle + "', '" + activity.createTime + "', '" + activity.temContentString + "')");
        // 重置标记
        activity.hasLoadData = false;

    }
}
