/*
 * Starts a pull-to-refresh of the message list when run.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

/**
 * 刷新界面Runnable
 *
 */
 class RefreshLoadRunnable implements Runnable {
    final MessageActivity activity;

    RefreshLoadRunnable(MessageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // This is set before the request so that LoadMessageCallback handles a network failure as
        // a pull-to-refresh.
        MessageActivity.refreshOrMore =1;
        activity.dataSource.refreshData(activity.loadCallBack);
    }
}
