/*
 * Requests the read text once, when the first page finishes loading. onPageFinished passes the
 * finished URL to the activity's getReadText while isFirstInit is true, then clears the flag so
 * later navigations do not ask again. Page starts are ignored.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.ixtalor.qingkcloud.general.commonview.BaseWebView;

class WebPageLoadListener implements BaseWebView.WebLoadCallback {

    final NewsBlogDetailActivity activity;

    WebPageLoadListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        if (activity.isFirstInit) {
            activity.getReadText(activity.mContext, s);
            activity.isFirstInit = false;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

    }
}
