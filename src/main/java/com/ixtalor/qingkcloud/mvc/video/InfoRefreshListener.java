/*
 * Passes the refresh request from a common view on to the hosting detail activity's onRefresh.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class InfoRefreshListener implements RefreshListener {
    final VideoDetailInfoLayout layout;

    InfoRefreshListener(VideoDetailInfoLayout videodetailinfolayout) {
        layout = videodetailinfolayout;
    }

    @Override
    public void refresh() {
        // If the context is not a BaseDetailActivity, refresh does nothing at all.
        if (layout.myContext instanceof BaseDetailActivity) {
            ((BaseDetailActivity) layout.myContext).onRefresh();
        }
    }
}
