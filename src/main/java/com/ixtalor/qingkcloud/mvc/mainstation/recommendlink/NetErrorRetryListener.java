/*
 * Retry action for the network-error layout: it shows the loading dialog and runs the activity's
 * initData again.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class NetErrorRetryListener implements RefreshListener {
    final RecommendLinkLoadCallback callback;

    NetErrorRetryListener(RecommendLinkLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void refresh() {
        callback.activity.showLoadingDialog(true);
        callback.activity.initData();
    }
}
