/*
 * Retry hook for the network error layout: refresh() reloads the channel list by calling
 * setProgramData with the activity's current component info.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class RetryRefreshListener implements RefreshListener {
    final ProgramDataCallback callback;

    RetryRefreshListener(ProgramDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void refresh() {
        this.callback.activity.setProgramData(callback.activity.compenInfo);
    }
}
