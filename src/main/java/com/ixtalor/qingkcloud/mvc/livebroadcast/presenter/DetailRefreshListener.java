/*
 * Refresh listener for the detail screen that reloads data through the hosting activity; it casts
 * the presenter's context to LiveVideoBroadDetailActivity, so that context must be that activity
 * or the cast throws.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveVideoBroadDetailActivity;

/**
 * 详情 刷新
 */
class DetailRefreshListener implements RefreshListener {
    final LiveBroDetailPresenter presenter;
    DetailRefreshListener(LiveBroDetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void refresh() {
        ((LiveVideoBroadDetailActivity)presenter.context).reloadData();
    }
}
