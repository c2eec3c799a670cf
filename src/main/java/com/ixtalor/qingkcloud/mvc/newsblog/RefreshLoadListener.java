/*
 * Routes pull-to-refresh and load-more gestures from the XRefreshView to the activity's data
 * source, sharing the activity's loadCallBack for results. Without a network, it stops the gesture
 * through the view's net-error methods instead.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.util.Log;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class RefreshLoadListener extends XRefreshView.SimpleXRefreshListener {
    final NewsBlogListActivity activity;

    RefreshLoadListener(NewsBlogListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(boolean isSlience) {
        Log.e("NewsBlogListActivity", "加载更多事件开始");
        if(!CommonUtils.isNetOk(activity)) {
            activity.programXRefreshView.netErrorStopLoad();
        } else {
            // Load-more and refresh both deliver their results to the same loadCallBack.
            activity.mDataSource.loadMoreData(activity.loadCallBack);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        Log.e("NewsBlogListActivity", "触发下拉刷新事件  下拉刷新开始");
        if(!CommonUtils.isNetOk(activity)) {
            activity.programXRefreshView.netErrorStopRefresh();
        } else {
            activity.mDataSource.refreshData(activity.loadCallBack);
        }
    }
}
