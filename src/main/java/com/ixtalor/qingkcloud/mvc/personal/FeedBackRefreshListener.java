/*
 * Retry handler for the feedback error layout. It shows the loading view over the feedback layout
 * only when the network is available, then always reloads through initData.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class FeedBackRefreshListener implements RefreshListener {

    final FeedBackListCallback feedbackCallback;

    FeedBackRefreshListener(FeedBackListCallback feedbackCallback) {
        this.feedbackCallback=feedbackCallback;
    }

    @Override
    public void refresh() {
        // The activity is reached through the list callback that created this listener.
        if(CommonUtils.isNetOk(feedbackCallback.activity)) {
            feedbackCallback.activity.showLoadingView(true,feedbackCallback.activity.feedbackLayout);
        }
        feedbackCallback.activity.initData();
    }
}
