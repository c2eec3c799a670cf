package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/** 我的点单/服务列表：断网后点击重试 */
class MyOrderListRefreshListener implements RefreshListener {
    final MyOrderListActivity activity;

    MyOrderListRefreshListener(MyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        activity.showLoadingView(true, activity.parentLayout);
        activity.REFRESH_OR_MORE = 0;
        activity.initData();
    }
}
