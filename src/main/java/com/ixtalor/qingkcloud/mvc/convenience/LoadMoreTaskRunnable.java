/*
 * The delayed load-more task: it marks the activity as not refreshing and then asks the data
 * source to load through the shared callback.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

class LoadMoreTaskRunnable implements Runnable {
    final ConvenRefreshListener refreshListener;

    LoadMoreTaskRunnable(ConvenRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        // The flag must be set before the request, because the callback reads it to choose
        // setLoadComplete.
        refreshListener.activity.isRefresh = false;
        refreshListener.activity.mDataSource.load(refreshListener.activity.callBackListener);
    }
}
