/*
 * Forwards pull-to-refresh and load-more gestures to the activity's data source, and records on
 * the activity which of the two is running.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class NotificationRefreshListener extends XRefreshView.SimpleXRefreshListener
{
    final NotificationMessageActivity activity;
    NotificationRefreshListener(NotificationMessageActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("NotificationMessageActivity", "加载更多数据");
        // Gestures are ignored until the source exists. The flag is set before the request, 2 here
        // and 1 for refresh, so it is already in place when the callback runs.
        if(activity.mDataSource != null){
            activity.REFRESH_OR_MORE = 2;
            activity.mDataSource.loadMore(activity.listCallBack);
        }
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("NotificationMessageActivity", "下拉刷新列表");
        if(activity.mDataSource != null){
            activity.REFRESH_OR_MORE =1;
            activity.mDataSource.refresh(activity.listCallBack);
        }
    }
}
