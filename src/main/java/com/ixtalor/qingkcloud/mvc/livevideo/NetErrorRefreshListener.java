/*
 * Retry action for the error layout added by BroadcastResponseCallback; it reaches the host
 * activity through that callback's DetailInfoLayout and calls onRefresh.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

//异常重新刷新加载
class NetErrorRefreshListener implements RefreshListener {
    final BroadcastResponseCallback owner;

    NetErrorRefreshListener(BroadcastResponseCallback i) {
        owner = i;
    }

    @Override
    public void refresh() {
        ((BaseDetailActivity) owner.owner.myContext).onRefresh();
    }
}
