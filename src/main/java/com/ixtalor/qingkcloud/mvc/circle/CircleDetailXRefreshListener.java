/*
 * Bridges XRefreshView gestures to CircleDetailActivity's data source: pull-down sets
 * refreshOrMore to 1 and refreshes, and load-more sets it to 2 and fetches the next page, both
 * reporting to listCallBack. The flag is set before each request so that the callback's error path
 * knows which indicator to stop.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class CircleDetailXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final CircleDetailActivity activity;

    CircleDetailXRefreshListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("CircleDetailActivity", "加载推荐更多内容");
        activity.refreshOrMore = 2;
        activity.mDataSource.loadMore(activity.listCallBack);
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("CircleDetailActivity", "下拉刷新推荐列表内容");
        activity.refreshOrMore = 1;
        activity.mDataSource.refreshData(activity.listCallBack);
    }
}
