/*
 * Handles reload on the no-content layout of LotteryDetailCallback: it shows the loading view,
 * runs the activity's initData again and shows the share button that the empty case hid.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * 空内容，重新加载事件
 */
class LotteryReloadListener implements RefreshListener {
    /***
     * 外部类引用
     */
    final LotteryDetailCallback lotteryDetailCallback;
    /***
     * 构造
     */
    LotteryReloadListener(LotteryDetailCallback lotteryDetailCallback) {
        this.lotteryDetailCallback = lotteryDetailCallback;
    }

    @Override
    public void refresh() {
        lotteryDetailCallback.activity.showLoadingView(true, lotteryDetailCallback.activity.newsblogDetailLayout);
        lotteryDetailCallback.activity.initData();
        lotteryDetailCallback.activity.shareButton.setVisibility(View.VISIBLE);

    }

}
