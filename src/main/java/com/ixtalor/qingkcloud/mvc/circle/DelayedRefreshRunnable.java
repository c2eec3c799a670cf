/*
 * Task that, when run, refreshes the circle detail's topic list from the activity's data source
 * and sends the results to the activity's list callback.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.helper.PrintLog;

class DelayedRefreshRunnable implements Runnable {
    private final CircleDetailActivity activity;

    DelayedRefreshRunnable(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PrintLog.printDebug("CircleDetailActivity", "延时一秒刷新数据");
        activity.mDataSource.refresh(activity.listCallBack);
    }
}
