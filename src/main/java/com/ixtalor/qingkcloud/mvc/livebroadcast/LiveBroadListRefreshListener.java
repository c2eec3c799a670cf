/*
 * Connects XRefreshView gestures to LiveBroadListFragment: pull-to-refresh reloads the list model
 * and the ads bar, and load-more asks the list model for more data.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import com.andview.refreshview.XRefreshView;

class LiveBroadListRefreshListener extends XRefreshView.SimpleXRefreshListener {

    final LiveBroadListFragment fragment;

    LiveBroadListRefreshListener(LiveBroadListFragment fragment11) {
        fragment = fragment11;
    }

    @Override
    public void onRefresh() {
        fragment.listDataModel.refreshDate();

        // The ads bar may be unset, so it is refreshed only when present.
        if (fragment.indexAdsBar != null) {
            fragment.indexAdsBar.refreshData();
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        fragment.listDataModel.loadMoreData();
    }
}
