/*
 * Routes pull-down and load-more gestures on the playback list to the presenter's refreshListData
 * and loadMoreListData methods.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.andview.refreshview.XRefreshView;

class PlayBackXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final PlayBackPresenter presenter;

    PlayBackXRefreshListener(PlayBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        presenter.loadMoreListData();
    }

    @Override
    public void onRefresh() {
        presenter.refreshListData();
    }
}
