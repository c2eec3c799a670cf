/*
 * A Runnable posted by LotteryDetailCallback that loads the activity's temContentString into its
 * WebView, reading the field when it runs.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

/**
 * 加载Url
 */
class LotteryUrlLoader implements Runnable {
    final LotteryDetailCallback lotteryDetailCallback;

    /**
     * 构造
     * */
    LotteryUrlLoader(LotteryDetailCallback lotteryDetailCallback) {
        this.lotteryDetailCallback = lotteryDetailCallback;
    }

    @Override
    public void run() {
        lotteryDetailCallback.activity.webView.loadUrl(lotteryDetailCallback.activity.temContentString);
    }
};
