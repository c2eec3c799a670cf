/*
 * Starts requests on the discovery list in answer to pull gestures. Each gesture sets
 * refreshOrMore to 1 for refresh or 2 for load more before it starts its request.
 * CategoryListCallback uses that value to stop the matching animation on failure.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class SiteNavigationRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final SiteNavigationListActivity activity;

    SiteNavigationRefreshListener(SiteNavigationListActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onRefresh() {
              /*        刷新   */
        PrintLog.printDebug("SiteNavigationListActivity", "下拉刷新列表开始===");
        activity.refreshOrMore = 1;
        // dataSource stays null until loadTabData has run for some tab; until then a gesture
        // starts no request.
        if (activity.dataSource != null) {
            activity.dataSource.refreshData(activity.dataListCallBack);
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
              /*    加载更多  */
        PrintLog.printDebug("SiteNavigationListActivity", "加载更多数据===");
        activity.refreshOrMore = 2;
        if (activity.dataSource != null) {
            activity.dataSource.loadNextPage(activity.dataListCallBack);
        }
    }
}
