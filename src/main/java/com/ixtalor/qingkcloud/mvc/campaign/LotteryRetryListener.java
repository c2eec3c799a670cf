/*
 * Handles retry on the request-failure layout of LotteryDetailCallback: it runs the activity's
 * initData again and shows the share button, without first showing the loading view.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * 系统出错，重试按钮事件
 */
class LotteryRetryListener implements RefreshListener {
    /**
     * 外部类引用
     */
    final LotteryDetailCallback lotteryDetailCallback;

    /***
     * 构造
     * @param lotteryDetailCallback
     */
    LotteryRetryListener(LotteryDetailCallback lotteryDetailCallback) {
        this.lotteryDetailCallback = lotteryDetailCallback;
    }

    @Override
    public void refresh() {
        lotteryDetailCallback.activity.initData();
        lotteryDetailCallback.activity.shareButton.setVisibility(View.VISIBLE);

    }
}
