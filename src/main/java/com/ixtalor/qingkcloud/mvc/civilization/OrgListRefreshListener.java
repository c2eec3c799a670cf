package com.ixtalor.qingkcloud.mvc.civilization;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class OrgListRefreshListener implements OnRefreshListener {

    final MyOrganizationListActivity activity;

    OrgListRefreshListener(MyOrganizationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.model.getMyOrganizationList(true);
        refreshLayout.a();
    }
}
