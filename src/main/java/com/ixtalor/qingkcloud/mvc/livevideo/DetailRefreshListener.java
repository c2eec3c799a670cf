/*
 * Retry handler for the no-network view: it makes the detail layout visible again and then asks
 * the host BaseDetailActivity to refresh.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * 无网络刷新点击事件
 */
class DetailRefreshListener implements RefreshListener {
    final DetailInfoLayout owner;

    DetailRefreshListener(DetailInfoLayout i) {
        owner = i;
    }

    @Override
    public void refresh() {
        owner.liveDetailLayout.setVisibility(View.VISIBLE);
        ((BaseDetailActivity) owner.myContext).onRefresh();
    }
}
