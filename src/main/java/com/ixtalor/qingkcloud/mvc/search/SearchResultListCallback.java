/*
 * Delivers the list for one tab on the result page to showListContent. On a network failure it
 * logs the event and shows the activity's error view. loadString and retLoad are unused by this
 * callback.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.SearchBean;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * SearchResultActivity
 */
class SearchResultListCallback implements DataLoadCallback<SearchBean> {
    final SearchResultActivity activity;

    SearchResultListCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String result) {
    }

    @Override
    public void loadList(List<SearchBean> list) {
        activity.showListContent(list);
    }

    @Override
    public void systemError(Request request, String message, Exception error) {
        PrintLog.printDebug("SearchResultActivity", "加载某一标签下的内容异常");
        // Unlike SearchResultDataCallback, this failure path does not check refreshOrMore or hide
        // the loading view itself.
        activity.showErrorView();
    }

    @Override
    public void retLoad(String result) {
    }
}
