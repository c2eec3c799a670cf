/*
 * Handles pull-to-refresh on the organization list by requesting page 1 for the program type at
 * the activity's selected index.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

class OrganizationRefreshListener  implements com.scwang.smart.refresh.layout.listener.OnRefreshListener{

    final OrganizationListActivity activity;
    OrganizationRefreshListener(OrganizationListActivity activity){
        this.activity=activity;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.model.getOrganizationList(activity.programTypeList.get(activity.selectPosition).getProgramTypeId(), 1, activity.selectPosition);
        // Ends the refresh animation right after the request call, without waiting for its result.
        refreshLayout.finishRefresh();
    }
}
