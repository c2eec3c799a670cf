/*
 * Retry action for the error layout shown after a failed parse of the home response. It shows the
 * loading view inside totalLinearLayout and loads the home data again through the fragment's data
 * source and callback.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ReloadRefreshListener implements RefreshListener {
    final IndexLoadCallback indexCallback;

    ReloadRefreshListener(IndexLoadCallback indexCallback){
        this.indexCallback = indexCallback;
    }

    @Override
    public void refresh() {
        indexCallback.indexFragment.mActivity.showLoadingView(true, indexCallback.indexFragment.totalLinearLayout);
        indexCallback.indexFragment.mDataSource.loadData(indexCallback.indexFragment.myLoadListCallBack);
    }
}
