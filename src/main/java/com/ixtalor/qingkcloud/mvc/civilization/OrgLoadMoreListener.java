/*
 * Load-more handler for the organization list pages: asks the model for the next page of
 * organizations under the program type at selectPosition, also passing selectPosition, then ends
 * the load-more animation without waiting.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class OrgLoadMoreListener implements OnLoadMoreListener {

    final OrganizationListActivity activity;

    OrgLoadMoreListener(OrganizationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 2: load next page
        activity.model.getOrganizationList(activity.programTypeList.get(activity.selectPosition).getProgramTypeId(), 2, activity.selectPosition);
        refreshLayout.finishLoadMore();
    }
}
