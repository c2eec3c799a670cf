/*
 * Connects the pull gestures of the refresh view to the data source, recording the load mode first
 * so the shared list callback knows which gesture a failure belongs to.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.andview.refreshview.XRefreshView;

class OrderListXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final CitizenOrderListActivity activity;

    OrderListXRefreshListener(CitizenOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        activity.REFRESH_OR_MORE = 2;
        activity.dataSource.loadMore(activity.dataListCallBack);
    }

    @Override
    public void onRefresh() {
        activity.REFRESH_OR_MORE = 1;
        activity.dataSource.refresh(activity.dataListCallBack);
    }
}
