/*
 * Load-more handler for MyOrganizationListActivity: requests the user's organization list with
 * false, where the refresh handler passes true, and closes the load-more animation immediately
 * instead of on response.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class OrgListLoadMoreListener implements OnLoadMoreListener {

    final MyOrganizationListActivity activity;

    OrgListLoadMoreListener(MyOrganizationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.model.getMyOrganizationList(false);
        refreshLayout.finishLoadMore();
    }
}
