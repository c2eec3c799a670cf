/*
 * Retry action for the network-error layout built in systemError. It reaches the activity through
 * the load callback and calls onRefresh().
 */
package com.ixtalor.qingkcloud.mvc.subject;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class SubjectErrorRetryListener implements RefreshListener {
    final SubjectDetailLoadCallback loadCallback ;

    SubjectErrorRetryListener(SubjectDetailLoadCallback loadCallback) {
        this.loadCallback = loadCallback ;
    }

    @Override
    public void refresh() {
        // Same target as SubjectEmptyRetryListener; the two differ only in which placeholder
        // installs them.
        loadCallback.activity.onRefresh();
    }
}
