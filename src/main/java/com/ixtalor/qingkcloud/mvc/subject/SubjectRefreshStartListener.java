/*
 * Second pull-to-refresh listener with the same effect as SubjectPullRefreshListener. It sets the
 * refresh flags, clears noContentBar, restyles the tabs and reloads the detail.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.util.Log;

import com.andview.refreshview.XRefreshView;

class SubjectRefreshStartListener extends XRefreshView.SimpleXRefreshListener {
    final SubjectDetailActivity activity ;

    SubjectRefreshStartListener(SubjectDetailActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onRefresh() {
        Log.e(activity.LOG_TAG, "下拉刷新开始" );
        // All state is set before getDetail() so the load callback sees isRefresh == true when the
        // response arrives.
        activity.isRefreshing=true;
        activity.isRefresh = true;
        activity.noContentBar=0;
        activity.setTabViewStyle();
        activity.getDetail();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // Load-more only logs; nothing is requested.
        Log.e(activity.LOG_TAG, "加载更多事件开始" );
    }
}
