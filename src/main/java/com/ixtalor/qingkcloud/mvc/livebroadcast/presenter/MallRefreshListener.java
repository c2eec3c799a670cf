/*
 * Passes a RefreshListener refresh request on to the mall presenter, which reloads its goods list
 * through loadListData.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class MallRefreshListener implements RefreshListener {
    final MallPresenter presenter;

    MallRefreshListener(MallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {
        presenter.loadListData();
    }
}
