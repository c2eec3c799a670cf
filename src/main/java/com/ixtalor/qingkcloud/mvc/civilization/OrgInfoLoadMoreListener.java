/*
 * On a load-more gesture, calls getOrgInfoActivityList for activity.orgId with false and ends the
 * load-more animation at once, before that request answers. It finishes the activity's own
 * smartRefreshLayout, not the layout passed in.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

class OrgInfoLoadMoreListener implements OnLoadMoreListener {

    final OrganizationInfoActivity activity;

    OrgInfoLoadMoreListener(OrganizationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PrintLog.printDebug("dyx", "OnLoadMoreListener 加载更多");
        activity.model.getOrgInfoActivityList(activity.orgId, false);
        activity.smartRefreshLayout.finishLoadMore();
    }
}
