/*
 * The delayed pull-to-refresh task: it marks the activity as refreshing and then asks the data
 * source to refresh through the shared callback.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

class RefreshTaskRunnable implements Runnable {
    final ConvenRefreshListener refreshListener;

    RefreshTaskRunnable(ConvenRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        // Set first, so the callback stops the pull-down indicator with stopRefresh.
        refreshListener.activity.isRefresh = true;
        refreshListener.activity.mDataSource.refresh(refreshListener.activity.callBackListener);
    }
}
