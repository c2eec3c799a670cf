/*
 * Retry action for the "no content" placeholder. It reaches the activity through the owning load
 * callback and calls its onRefresh().
 */
package com.ixtalor.qingkcloud.mvc.subject;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class SubjectEmptyRetryListener implements RefreshListener {
    final SubjectDetailLoadCallback loadCallback ;

    SubjectEmptyRetryListener(SubjectDetailLoadCallback loadCallback) {
        this.loadCallback = loadCallback ;
    }

    @Override
    public void refresh() {
        // Goes through loadCallback.activity, so it acts on the same activity instance that the
        // failed load was filling.
        loadCallback.activity.onRefresh();
    }
}
