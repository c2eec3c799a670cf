/*
 * Retries the list after a first-load failure by showing the loading dialog and rerunning
 * initData, which builds a new data source. It reaches the activity through the ListLoadCallback
 * that created it.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ListNetErrorRetryListener implements RefreshListener {

    final ListLoadCallback outer;

    ListNetErrorRetryListener(ListLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public void refresh() {
        outer.activity.showLoadingDialog(true);
        outer.activity.initData();
    }
}
