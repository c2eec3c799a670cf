/*
 * Starts list requests on AppInfoActivity's data source in answer to pull gestures. Each gesture
 * first sets refreshOrMore to 1 for a pull-down refresh or 2 for load more. NewsBlogListCallback
 * reads this value so that a failed request stops the matching animation.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class AppInfoLoadMoreRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final AppInfoActivity activity;

    AppInfoLoadMoreRefreshListener(AppInfoActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("AppInfoActivity", "加载更多");
        activity.refreshOrMore = 2;
        activity.dataSource.loadNextPage(activity.dataListCallBack);
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("AppInfoActivity", "下拉刷新");
        activity.refreshOrMore = 1;
        activity.dataSource.refreshData(activity.dataListCallBack);
    }
}
