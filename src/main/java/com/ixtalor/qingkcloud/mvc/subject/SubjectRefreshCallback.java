/*
 * RefreshListener adapter that sends a refresh request to activity.onRefresh().
 */
package com.ixtalor.qingkcloud.mvc.subject;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class SubjectRefreshCallback implements RefreshListener {
    final SubjectDetailActivity activity ;

    SubjectRefreshCallback(SubjectDetailActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void refresh() {
        // Delegates fully; all reload state handling lives in the activity's onRefresh().
        activity.onRefresh();

    }
}
