package com.ixtalor.qingkcloud.mvc.qingkhao;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class DetailsRefreshListener implements OnRefreshListener {
    final QkhDetailsActivity activity;

    DetailsRefreshListener(QkhDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.refreshAllData();
        refreshLayout.a();
    }
}
