/*
 * Handles pull-to-refresh and load-more on ReplyMeActivity's refresh view. When the network is
 * available, each gesture asks the activity's data source to refresh or load more, with results
 * returned through the activity's listCallBack. When it is not, the listener only ends the gesture
 * on the view, so the indicator stops.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class ReplyMeRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final ReplyMeActivity activity;

    ReplyMeRefreshListener(ReplyMeActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 下拉刷新的时候执行
     */
    @Override
    public void onRefresh() {
        PrintLog.printDebug("ReplyMeActivity", "下拉刷新我发布的列表");
        if (CommonUtils.isNetOk(activity)) {
            activity.mDataSource.refresh(activity.listCallBack);
        } else {
            activity.xRefreshview.netErrorStopRefresh();
        }
    }
    /**
     * 上拉加载的时候执行
     */
    @Override
    public void onLoadMore(boolean isSlience) {
        PrintLog.printDebug("ReplyMeActivity", "加载更多我发布的列表");
        if (CommonUtils.isNetOk(activity)) {
            activity.mDataSource.loadMore(activity.listCallBack);
        } else {
            activity.xRefreshview.netErrorStopLoad();
        }
    }
}
