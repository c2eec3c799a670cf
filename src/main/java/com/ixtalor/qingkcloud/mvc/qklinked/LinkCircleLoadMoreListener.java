/*
 * When the user pulls up, asks the activity's model for the next page by passing false. The
 * load-more animation ends at once instead of waiting for onLinkCircleList.
 */
package com.ixtalor.qingkcloud.mvc.qklinked;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class LinkCircleLoadMoreListener implements OnLoadMoreListener {
    final LinkCircleActivity activity;

    LinkCircleLoadMoreListener(LinkCircleActivity activityIn){this.activity=activityIn;}
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.model.getLinkCircleList(false);
        refreshLayout.finishLoadMore();
    }
}
