package com.ixtalor.qingkcloud.mvc.personal;

import com.andview.refreshview.XRefreshView;

/** 浏览记录：下拉刷新、上拉加载更多（登录用户） */
class VisitHistoryRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final VisitHistoryActivity activity;

    VisitHistoryRefreshListener(VisitHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.mDataSource == null) {
            activity.requestHistoryList();
        } else {
            activity.mDataSource.refreshData(activity.myLoadListCallBack);
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        if (activity.mDataSource != null) {
            activity.mDataSource.loadNextPage(activity.myLoadListCallBack);
        }
    }
}
