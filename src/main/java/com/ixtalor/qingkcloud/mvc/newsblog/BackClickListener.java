/*
 * Handles the detail screen's back button by stepping back through the WebView history before
 * closing the activity, keeping the activity's preUrl and currentUrl fields in step.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

import com.ixtalor.qingkcloud.helper.PrintLog;

class BackClickListener implements View.OnClickListener {

    final NewsBlogDetailActivity activity;

    BackClickListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.preUrl = activity.webView.getUrl();
        if (activity.webView.canGoBack()) {
            PrintLog.printError("NewsBlogDetailActivity", "返回之后url:" + activity.webView.getUrl());
            // The activity finishes rather than going back when the current address equals the
            // last recorded currentUrl. The address read after goBack becomes the next comparison
            // point.
            if (activity.preUrl.equals(activity.currentUrl)) {
                activity.finish();
            } else {
                activity.webView.goBack();
                activity.currentUrl = activity.webView.getUrl();
            }
        } else {
            activity.finish();
        }
    }
}
