/*
 * Refresh step posted by RefreshLoadListener. It resets the grid's column count, marks the request
 * as a refresh (refreshOrMore 0) with no cache, refreshes the ads bar when one exists, and asks
 * the data source for fresh data.
 */
package com.ixtalor.qingkcloud.base;

class RefreshGridRunnable implements Runnable {
    final RefreshLoadListener listener;

    RefreshGridRunnable(RefreshLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.gridView.setNumColumns(listener.fragment.columnCount);

        // 设置为刷新
        listener.fragment.refreshOrMore = 0;
        listener.fragment.isHaveCache = false;
        if (listener.fragment.indexAdsBar != null)
            listener.fragment.indexAdsBar.refreshData();
        listener.fragment.dataSource.refresh(listener.fragment.callBackListener);
    }
}
