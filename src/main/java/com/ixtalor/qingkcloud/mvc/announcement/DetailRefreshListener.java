/*
 * Reloads the detail page on a refresh request by rerunning initData and showing the share button
 * again, which the empty-content path hides.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class DetailRefreshListener implements RefreshListener {

    final AnnouncementDetailsActivity activity;

    DetailRefreshListener(AnnouncementDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        activity.initData();
        activity.shareButton.setVisibility(View.VISIBLE);
    }
}
