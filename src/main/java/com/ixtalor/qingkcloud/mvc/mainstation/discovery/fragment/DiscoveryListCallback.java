/*
 * Takes list results and failures from the fragment's ListDataSource and sends them back into the
 * fragment's UI.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class DiscoveryListCallback implements DataLoadCallback<DiscoverBean> {
    final DiscoveryFragment fragment;

    DiscoveryListCallback(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadList(List<DiscoverBean> list) {
        LogUtils.d(fragment.TAG, "loadList() called with: list = [" + list + "]");
        // The total count is read from the fragment's current data source when the list arrives,
        // and is not passed in by the callback.
        fragment.showListContent(list, fragment.mDataSource.getTotalCount());
    }

    @Override
    public void systemError(Request request, String message, Exception exception) {
        LogUtils.d(fragment.TAG, "systemError() called with: request = [" + request + "], errorInfo = [" + message + "], e = [" + exception + "]");
        // A refresh failure (1) shows the net error on the pull-down header and a load-more
        // failure (2) on the footer. A first load or retry (0) swaps the list for the full error
        // view.
        if (fragment.refreshOrMore == 1) {
            fragment.xRefreshView.netErrorStopRefresh();
        } else if (fragment.refreshOrMore == 2) {
            fragment.xRefreshView.netErrorStopLoad();
        } else {
            fragment.showErrorView();
        }
    }

    @Override
    public void loadString(String data) {

    }

    @Override
    public void retLoad(String strData) {

    }
}
