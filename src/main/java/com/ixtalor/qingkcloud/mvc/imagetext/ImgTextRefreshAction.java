/*
 * Retry action for the activity's network error layout: refresh reruns initData, which re-requests
 * component info and the channel list.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ImgTextRefreshAction implements RefreshListener {
    final ImgTextListActivity activity;

    ImgTextRefreshAction(ImgTextListActivity imgTextListActivity) {
        this.activity = imgTextListActivity;
    }

    @Override
    public void refresh() {
        this.activity.initData();
    }
}
