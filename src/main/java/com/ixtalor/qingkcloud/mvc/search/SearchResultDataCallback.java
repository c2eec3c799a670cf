/*
 * Receives paged results for the active tab on the result page and passes them to setListContent,
 * together with mDataSource's total count. On a network failure it hides the loading view, and
 * refreshOrMore then picks the reaction. Any value other than 1 or 2 shows the full error view.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

@SuppressWarnings("unchecked")
class SearchResultDataCallback implements DataLoadCallback {
    final SearchResultActivity activity;

    SearchResultDataCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String results) {

    }

    @Override
    public void loadList(List list) {
        // The total count is read from mDataSource at the moment of delivery, so mDataSource must
        // be set whenever this callback fires.
        activity.setListContent(list, activity.mDataSource.getTotalCount());
    }

    @Override
    public void retLoad(String results) {

    }

    @Override
    public void systemError(Request request, String message, Exception error) {
        activity.showLoadingView(false);
        // 1：下拉刷新，2：加载更多
        if (activity.refreshOrMore == 1) {
            activity.xRefreshView.netErrorStopRefresh();
        } else if (activity.refreshOrMore == 2) {
            activity.xRefreshView.netErrorStopLoad();
        } else {
            activity.showErrorView();
        }
    }
}
