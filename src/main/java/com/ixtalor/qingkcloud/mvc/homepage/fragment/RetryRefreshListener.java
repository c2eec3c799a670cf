/*
 * Retry action for the error layout shown after a request error. Besides showing the loading view
 * and reloading the home data through the fragment's callback, it reshows the head bar's title bar
 * and requests the splash image again.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class RetryRefreshListener implements RefreshListener {
    final IndexLoadCallback indexCallback;

    RetryRefreshListener(IndexLoadCallback indexCallback){
        this.indexCallback = indexCallback;
    }

    @Override
    public void refresh() {
        indexCallback.indexFragment.mActivity.showLoadingView(true, indexCallback.indexFragment.totalLinearLayout);
        indexCallback.indexFragment.headBarView.showTitleBar();
        indexCallback.indexFragment.mDataSource.loadData(indexCallback.indexFragment.myLoadListCallBack);
        indexCallback.indexFragment.getSplashImg();
    }
}
