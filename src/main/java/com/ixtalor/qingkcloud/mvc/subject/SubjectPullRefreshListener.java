/*
 * Pull-to-refresh listener for the detail screen. It marks the activity as refreshing, resets the
 * empty-group counter, restyles the tabs and requests the detail again.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.util.Log;

import com.andview.refreshview.XRefreshView;

class SubjectPullRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final SubjectDetailActivity activity ;

    SubjectPullRefreshListener(SubjectDetailActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onRefresh() {
        Log.e(activity.LOG_TAG,"下拉刷新开始");
        // isRefresh makes SubjectDetailLoadCallback stop the refresh view instead of showing the
        // loading view and adding a history entry.
        activity.isRefresh = true;
        // Reset before getDetail so empty-group counting starts from 0 for the new set of
        // sub-groups.
        activity.noContentBar=0;
        activity.isRefreshing=true;
        activity.setTabViewStyle();
        activity.getDetail();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // Load-more only logs here; no paging request is made.
        Log.e(activity.LOG_TAG,"加载更多事件开始");
    }
}
