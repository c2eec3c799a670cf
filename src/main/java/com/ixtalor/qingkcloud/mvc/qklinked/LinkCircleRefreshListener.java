/*
 * When the user pulls down, asks the activity's model for the first page by passing true. The
 * refresh animation ends at once, before any result reaches onLinkCircleList.
 */
package com.ixtalor.qingkcloud.mvc.qklinked;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class LinkCircleRefreshListener implements OnRefreshListener {
    final LinkCircleActivity activity;

    LinkCircleRefreshListener(LinkCircleActivity activityIn){this.activity=activityIn;}
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.model.getLinkCircleList(true);
        refreshLayout.finishRefresh();
    }
}
