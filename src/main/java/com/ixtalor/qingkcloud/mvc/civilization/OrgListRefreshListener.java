/*
 * Pull-to-refresh handler for MyOrganizationListActivity: calls getMyOrganizationList with true
 * and finishes the refresh animation right away, so the indicator does not wait for the data.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class OrgListRefreshListener implements OnRefreshListener {

    final MyOrganizationListActivity activity;

    OrgListRefreshListener(MyOrganizationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.model.getMyOrganizationList(true);
        refreshLayout.finishRefresh();
    }
}
