/*
 * Loads the prepared detail URL in temContentString into the activity's WebView when run. It is
 * posted by NewsDetailLoadCallback and skips the load if the WebView is null by then.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

class LoadContentRunnable implements Runnable{

    final NewsDetailLoadCallback owner;

    LoadContentRunnable(NewsDetailLoadCallback newsDetailLoadCallback) {
        this.owner = newsDetailLoadCallback;
    }

    @Override
    public void run() {
        if (owner.activity.webView != null) {
            owner.activity.webView.loadUrl(owner.activity.temContentString);
        }
    }
}
