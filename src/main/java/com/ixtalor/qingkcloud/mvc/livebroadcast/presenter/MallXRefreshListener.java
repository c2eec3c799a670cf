/*
 * Drives mall paging from XRefreshView gestures. Before calling the data source, it records in the
 * static refreshOrMore which gesture started the request.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.andview.refreshview.XRefreshView;

class MallXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final MallPresenter presenter;

    MallXRefreshListener(MallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // The value 2 tells MallLoadCallback to stop the footer on an error. The field is static,
        // so all presenters share it.
        MallPresenter.refreshOrMore = 2;
        presenter.mDataSource.loadMore(presenter.myLoadListCallBack);
    }

    @Override
    public void onRefresh() {
        MallPresenter.refreshOrMore = 1;
        presenter.mDataSource.refresh(presenter.myLoadListCallBack);
    }
}
