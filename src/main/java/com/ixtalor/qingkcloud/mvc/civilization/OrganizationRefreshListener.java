package com.ixtalor.qingkcloud.mvc.civilization;

class OrganizationRefreshListener  implements com.scwang.smartrefresh.layout.b.d_2{

    final OrganizationListActivity activity;
    OrganizationRefreshListener(OrganizationListActivity activity){
        this.activity=activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        activity.model.getOrganizationList(activity.programTypeList.get(activity.selectPosition).getProgramTypeId(), 1, activity.selectPosition);
        refreshLayout.a();
    }
}
