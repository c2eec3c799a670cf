/*
 * Calls WorkDetailActivity.refreshData when run; WorkDetailActivity posts it with a delay after a
 * comment is committed.
 */
package com.ixtalor.qingkcloud.mvc.paike;

class RefreshDataRunnable implements Runnable {
    final WorkDetailActivity activity;

    RefreshDataRunnable(WorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshData();
    }
}
