/*
 * Bridges the web view's download callbacks to the activity's myHandler, posting empty message 0
 * on completion and 1 on failure so that DownloadResultHandler shows the toast.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.ixtalor.qingkcloud.general.commonview.BaseWebView;

class DownloadResultListener implements BaseWebView.DownDPXListener {
    final NewsBlogDetailActivity activity;

    DownloadResultListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void downComplete() {
        activity.myHandler.sendEmptyMessage(0);
    }

    @Override
    public void downFail() {
        activity.myHandler.sendEmptyMessage(1);
    }
}
