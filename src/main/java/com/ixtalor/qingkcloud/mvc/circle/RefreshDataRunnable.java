/*
 * Deferred task that, when run, calls refreshData on the TopicDetailActivity it reaches through
 * its owning delete listener.
 */
package com.ixtalor.qingkcloud.mvc.circle;

class RefreshDataRunnable implements Runnable {
    final TopicDetailDeleteListener owner;
    RefreshDataRunnable(TopicDetailDeleteListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.activity.refreshData();
    }
}
