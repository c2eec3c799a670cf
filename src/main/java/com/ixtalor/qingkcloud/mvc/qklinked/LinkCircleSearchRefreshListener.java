/*
 * On pull-down, asks for the first page (true) of results for the activity's current keyWord. The
 * refresh animation ends immediately after the request is issued.
 */
package com.ixtalor.qingkcloud.mvc.qklinked;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class LinkCircleSearchRefreshListener implements OnRefreshListener {
    final LinkCircleSearchActivity activity;

    LinkCircleSearchRefreshListener(LinkCircleSearchActivity activityIn){this.activity=activityIn;}

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.model.getLinkCircleList(true, activity.keyWord);
        refreshLayout.finishRefresh();
    }
}
