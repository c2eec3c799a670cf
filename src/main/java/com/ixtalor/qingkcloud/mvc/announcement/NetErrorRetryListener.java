/*
 * Retries the detail load from the empty-content layout that DetailLoadCallback adds. It reruns
 * initData and shows the share button that the empty path hid.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class NetErrorRetryListener implements RefreshListener {

    final DetailLoadCallback outer;

    NetErrorRetryListener(DetailLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public void refresh() {
        outer.activity.initData();
        outer.activity.shareButton.setVisibility(View.VISIBLE);
    }
}
