/*
 * A Runnable posted by ActivityDetailCallback that loads the activity's temContentString into its
 * WebView, reading the field when it runs rather than when it is posted.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

/**
 * 加载Url
 */
class ActivityUrlLoader implements Runnable {

    /**
     * 外部类引用
     */
    final ActivityDetailCallback activityDetailCallback;


    /***
     * 构造
     */
    ActivityUrlLoader(ActivityDetailCallback activityDetailCallback) {
        this.activityDetailCallback = activityDetailCallback;
    }

    @Override
    public void run() {
        activityDetailCallback.activity.webView.loadUrl(activityDetailCallback.activity.temContentString);
    }
}
