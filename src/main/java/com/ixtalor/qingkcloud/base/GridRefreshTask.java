/*
 * Runnable that restarts the fragment's list load. It reapplies the column count, sets
 * refreshOrMore to 0, clears the cache flag, reloads any ad bar and refreshes the data source into
 * callBackListener.
 */
package com.ixtalor.qingkcloud.base;

class GridRefreshTask implements Runnable {
    final BaseListFragment fragment;

    GridRefreshTask(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        this.fragment.gridView.setNumColumns(this.fragment.columnCount);
        this.fragment.refreshOrMore = 0;
        this.fragment.isHaveCache = false;
        //广告条刷新
        if (this.fragment.indexAdsBar != null) {
            this.fragment.indexAdsBar.refreshData();
        }
        this.fragment.dataSource.refresh(this.fragment.callBackListener);
    }
}
