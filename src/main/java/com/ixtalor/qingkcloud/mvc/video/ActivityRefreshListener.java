/*
 * Retry hook for the network-error view that ProgramListCallback adds. refresh() asks the hosting
 * screen to reload through onRefresh, but only when the layout's context is a BaseDetailActivity;
 * with any other context the call does nothing.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ActivityRefreshListener implements RefreshListener {
    final ProgramListCallback outer;

    ActivityRefreshListener(ProgramListCallback programListCallback) {
        this.outer = programListCallback;
    }

    public void refresh() {
        if (this.outer.layout.myContext instanceof BaseDetailActivity) {
            ((BaseDetailActivity) this.outer.layout.myContext).onRefresh();
        }

    }
}
