/*
 * On pull-up, asks for the next page (false) of results for the activity's current keyWord. The
 * load-more animation ends immediately after the request is issued.
 */
package com.ixtalor.qingkcloud.mvc.qklinked;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class LinkCircleSearchLoadMoreListener implements OnLoadMoreListener {
    final LinkCircleSearchActivity activity;

    LinkCircleSearchLoadMoreListener(LinkCircleSearchActivity activityIn){this.activity=activityIn;}
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.model.getLinkCircleList(false, activity.keyWord);
        refreshLayout.finishLoadMore();
    }
}
