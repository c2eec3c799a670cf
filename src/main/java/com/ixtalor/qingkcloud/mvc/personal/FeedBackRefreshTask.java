/*
 * Reloads feedback. If the list is visible, it sets isRefresh so the callback takes the refresh
 * path and refreshes through the data source; otherwise it reloads through initData.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

class FeedBackRefreshTask implements Runnable {

    final FeedBackActivity activity;

    FeedBackRefreshTask(FeedBackActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        if (activity.feedbackListView.getVisibility() == View.VISIBLE) {
            activity.isRefresh = true;
            activity.dataSource.refresh(activity.loadCallBack);
        } else {
            activity.initData();
        }
    }
}
