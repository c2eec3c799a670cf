/*
 * Routes the collection list's pull gestures to the activity's data source. Pulling down sets
 * isRefresh and refreshes; loading more clears it and fetches the next page. Both report to the
 * same loadCallBack, so isRefresh is set before each call.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;

class CollectionPullDownListener implements PullToRefreshListView.OnPullDownListener {
    final MyCollectionActivity activity;

    CollectionPullDownListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMore() {
        activity.isRefresh=false;
        activity.dataSource.loadNextPage(activity.loadCallBack);
    }

    @Override
    public void onRefresh() {
        //设置是刷新状态
        activity.isRefresh=true;
        activity.dataSource.refresh(activity.loadCallBack);
    }
}
