/*
 * Connects the work detail pull-to-refresh view to the activity. Pulling down reloads everything
 * through initData, and pulling up at the end loads more through loadMoreData.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.util.Log;

import com.andview.refreshview.XRefreshView;

class WorkDetailXRefreshListener extends XRefreshView.SimpleXRefreshListener {

    final WorkDetailActivity activity;

    WorkDetailXRefreshListener(WorkDetailActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        Log.e("WorkDetailActivity....", "加载更多事件开始");
        activity.loadMoreData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        Log.e("WorkDetailActivity....", "触发下拉刷新事件  下拉刷新开始");

        activity.initData();
    }
}
