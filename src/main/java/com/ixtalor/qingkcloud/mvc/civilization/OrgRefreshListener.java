/*
 * Adapts the shared RefreshListener interface to one SmartRefreshLayout: refresh() calls
 * autoRefresh on the layout given at construction, which plays the refresh animation and fires
 * that layout's own refresh handler.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class OrgRefreshListener implements RefreshListener {

    final OrganizationListActivity activity;
    final SmartRefreshLayout layout;

    OrgRefreshListener(OrganizationListActivity activity, SmartRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void refresh() {
        layout.autoRefresh();
    }
}
