/*
 * Links pull gestures on FeedBackActivity's list to its data source. Pulling up loads the next
 * page, and pulling down reloads. Both report back through activity.loadCallBack.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;

class FeedBackPullListener implements PullToRefreshListView.OnPullDownListener {
    /**
     * 外部类引用
     */
    final FeedBackActivity activity;

    /**
     * 构造函数
     * @param activity 外部类引用
     */
    FeedBackPullListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    /**
     * 上拉更多
     */
    @Override
    public void onMore() {
        // isRefresh is set before the request starts, so code reading it while the response is
        // handled sees the mode of this load.
        activity.isRefresh = false;
        activity.dataSource.loadMore(activity.loadCallBack);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        activity.isRefresh = true;
        activity.dataSource.refresh(activity.loadCallBack);
    }
}
