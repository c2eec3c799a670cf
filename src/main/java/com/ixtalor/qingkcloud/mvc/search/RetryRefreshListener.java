/*
 * Retry action for the error layout on the search result page. When the network is reachable it
 * shows the loading view over searchResultContentPart, and in every case it then calls initData on
 * the activity it reaches through the callback.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * SearchResultActivity
 */
class RetryRefreshListener implements RefreshListener {
    final SearchResultLoadCallback callback;

    RetryRefreshListener(SearchResultLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void refresh() {
        if (CommonUtils.isNetOk(callback.activity)) {
            callback.activity.showLoadingView(true, callback.activity.searchResultContentPart);
        }
        callback.activity.initData();
    }
}
