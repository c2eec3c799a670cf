/*
 * Connects XRefreshView's pull-to-refresh and load-more gestures to the result page's data
 * sources. Before each request it records in refreshOrMore which gesture is running, so that
 * SearchResultDataCallback can stop the matching animation if the request fails.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.andview.refreshview.XRefreshView;

class SearchResultXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final SearchResultActivity activity;

    SearchResultXRefreshListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(boolean isLoading) {
        // Load-more only requests a page when results exist and mDataSource is set; otherwise
        // nothing is requested.
        if (activity.mDataSource != null && activity.hasResult) {
            activity.refreshOrMore = 2;
            activity.mDataSource.loadMore(activity.callBack);
        }
    }

    @Override
    public void onRefresh() {
        // isRefreshing is set before any branch; while it is true, SearchResultTabClickListener
        // ignores tab taps.
        activity.isRefreshing = true;
        if (activity.hasResult) {// 有搜索结果时继续加载当前标签页下的内容
            if (activity.mDataSource != null) { // 判空保护
                activity.refreshOrMore = 1;
                activity.mDataSource.refresh(activity.callBack);
            } else {
                activity.xRefreshView.stopRefresh();
            }
        } else {
            // Without results, only an isZhuZhan page has something to refresh, through
            // noContentSource; every other case stops the refresh animation at once.
            if (activity.isZhuZhan && activity.noContentSource != null) {
                activity.refreshOrMore = 1;
                activity.noContentSource.refresh(activity.noContenListCallBack);
            } else {
                activity.xRefreshView.stopRefresh();
            }
        }
    }
}
