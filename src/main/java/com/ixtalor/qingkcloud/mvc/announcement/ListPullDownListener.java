/*
 * Connects pull gestures to the list's data source. Each handler sets refreshOrMore before its
 * request, so ListLoadCallback knows whether to finish a refresh (0) or a load-more (1). Both
 * handlers use the activity's shared callBackListener.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;

/**
 * 上拉 下拉处理
 */
class ListPullDownListener implements PullToRefreshListView.OnPullDownListener {

    final AnnouncementListActivity activity;

    ListPullDownListener(AnnouncementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMore() {
        activity.refreshOrMore = 1;
        activity.mDataSource.loadMore(activity.callBackListener);
    }

    @Override
    public void onRefresh() {
        activity.refreshOrMore = 0;
        activity.mDataSource.refresh(activity.callBackListener);
    }
}
