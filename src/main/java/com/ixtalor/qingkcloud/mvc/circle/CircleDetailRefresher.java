/*
 * Refresh handler for CircleDetailActivity: it shows the loading view over spaceLayout only when
 * CommonUtils.isNetOk passes, then reloads through initData whether or not the network check
 * passed.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class CircleDetailRefresher implements RefreshListener {
    final CircleDetailActivity activity;

    CircleDetailRefresher(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        if (CommonUtils.isNetOk(activity))
            activity.showLoadingView(true, activity.spaceLayout);
        activity.initData();
    }
}
