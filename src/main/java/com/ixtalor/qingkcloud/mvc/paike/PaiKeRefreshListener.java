/*
 * Turns XRefreshView gestures into PaiKeDetailActivity calls: it records which gesture is running
 * in refreshOrMore, then asks the activity to load more or to refresh.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.util.Log;

import com.andview.refreshview.XRefreshView;

class PaiKeRefreshListener extends XRefreshView.SimpleXRefreshListener {
    private final PaiKeDetailActivity activity;

    PaiKeRefreshListener(PaiKeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        Log.e("PaiKeDetailActivity", "加载更多事件开始");
        // Sets 2 before loading, so WorksLoadCallback.systemError stops only the load-more
        // indicator on failure.
        activity.refreshOrMore = 2;
        activity.loadMoreData();


    }

    @Override
    public void onRefresh() {
        Log.e("PaiKeDetailActivity", "下拉刷新开始");
        // Sets 1 so that a failed refresh only stops the pull-down indicator.
        activity.refreshOrMore = 1;
        activity.refreshData();
    }
}
