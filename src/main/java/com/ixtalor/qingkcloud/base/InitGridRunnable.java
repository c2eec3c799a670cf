/*
 * Refresh step for BaseListFragment: it applies the column count, marks a refresh (refreshOrMore
 * 0) with no cache, and asks the data source for fresh data.
 */
package com.ixtalor.qingkcloud.base;

class InitGridRunnable implements Runnable {
    final BaseListFragment fragment;

    InitGridRunnable(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        fragment.gridView.setNumColumns(fragment.columnCount);

        // 设置为刷新
        fragment.refreshOrMore = 0;
        fragment.isHaveCache = false;
        fragment.dataSource.refresh(fragment.callBackListener);
    }
}
