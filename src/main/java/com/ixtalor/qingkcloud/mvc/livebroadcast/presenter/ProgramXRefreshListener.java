/*
 * Routes pull-down and load-more gestures on the program list to the presenter's refreshListData
 * and loadMoreList methods.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.andview.refreshview.XRefreshView;

class ProgramXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final LiveProgramPresenter presenter;

    ProgramXRefreshListener(LiveProgramPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        presenter.loadMoreList();
    }

    @Override
    public void onRefresh() {
        presenter.refreshListData();
    }
}
