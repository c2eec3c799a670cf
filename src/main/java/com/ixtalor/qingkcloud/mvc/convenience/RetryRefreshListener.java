/*
 * The retry action of the network-error layout: it shows the loading dialog and runs the
 * activity's initData again.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class RetryRefreshListener implements RefreshListener {
    final ConvenServiceCallback callback;

    RetryRefreshListener(ConvenServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void refresh() {
        // The dialog is hidden again by loadList or systemError when the repeated request answers.
        callback.activity.showLoadingDialog(true);
        callback.activity.initData();
    }
}
