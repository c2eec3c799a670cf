/*
 * Refresh action that asks the result page to fetch again by calling getDataList, with no network
 * check or loading view of its own.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * SearchResultActivity
 */
class SearchResultRefreshListener implements RefreshListener {
    final SearchResultActivity activity;

    SearchResultRefreshListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        activity.getDataList();
    }
}
