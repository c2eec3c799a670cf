package com.ixtalor.qingkcloud.mvc.personal;

import com.andview.refreshview.XRefreshView;

/** 我的报料：下拉刷新、上拉加载更多 */
class TipOffRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final MyTipOffListActivity activity;

    TipOffRefreshListener(MyTipOffListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshOrMore = 0;
        activity.dataModel.refreshData();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        activity.refreshOrMore = 1;
        activity.dataModel.loadMoreData();
    }
}
