/*
 * Sets PositionReplyActivity's refreshPosition flag and then calls its refreshData, in that order.
 */
package com.ixtalor.qingkcloud.mvc.circle;

/**
 * Function:刷新页面数据。
 */
class PositionRefreshTask implements Runnable {

    final PositionReplyActivity activity;

    PositionRefreshTask(PositionReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshPosition = true;
        activity.refreshData();
    }
}
