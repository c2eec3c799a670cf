/*
 * Drives pull-to-refresh and load-more for the reply list. Each first checks the network. When
 * offline, it stops the refresh view in its network-error state. Otherwise it asks the data source
 * to refresh or load the next page, and the results go to the activity's list callback.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 我发布的话题刷新回调
 */
class MyReplyRefreshListener extends XRefreshView.SimpleXRefreshListener {

    private final MyReplyActivity activity;

    MyReplyRefreshListener(MyReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(boolean b) {
        PrintLog.printDebug("MyReplyActivity", "加载更多我发布的列表");
        // Returning here means no request is made while offline.
        if (!CommonUtils.isNetOk(activity)) {
            activity.xRefreshview.netErrorStopLoad();
            return;
        }
        activity.mDataSource.loadMore(activity.listCallBack);

    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("MyReplyActivity", "下拉刷新我发布的列表");
        if (!CommonUtils.isNetOk(activity)) {
            activity.xRefreshview.netErrorStopRefresh();
            return;
        }
        activity.mDataSource.refresh(activity.listCallBack);
    }
}
