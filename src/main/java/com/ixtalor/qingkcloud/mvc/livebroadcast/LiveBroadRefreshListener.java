/*
 * Pull-to-refresh hook that reloads the live-broadcast list by running the fragment's initData
 * again.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class LiveBroadRefreshListener implements RefreshListener {
    final LiveBroadListFragment fragment;

    LiveBroadRefreshListener(LiveBroadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        fragment.initData();
    }
}
