/*
 * Runnable that clears the activity's isRefreshing flag when it runs, so the flag can be reset
 * from a posted or delayed task.
 */
package com.ixtalor.qingkcloud.mvc.subject;

class SubjectResetRefreshingRunnable implements Runnable {
    final SubjectDetailActivity activity ;

    SubjectResetRefreshingRunnable(SubjectDetailActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void run() {
        activity.isRefreshing=false;
    }
}
