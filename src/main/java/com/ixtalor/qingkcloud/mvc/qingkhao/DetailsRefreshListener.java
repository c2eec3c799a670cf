/*
 * On pull-to-refresh, asks the activity to reload all its data and then closes the refresh header
 * right after refreshAllData returns.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class DetailsRefreshListener implements OnRefreshListener {
    final QkhDetailsActivity activity;

    DetailsRefreshListener(QkhDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.refreshAllData();
        refreshLayout.finishRefresh();
    }
}
