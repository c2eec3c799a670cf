/*
 * Runnable that triggers the subject detail request through activity.getDetail(), so the load can
 * be posted or scheduled instead of being called directly.
 */
package com.ixtalor.qingkcloud.mvc.subject;

class SubjectDetailLoadRunnable implements Runnable {
    final SubjectDetailActivity activity ;

    SubjectDetailLoadRunnable(SubjectDetailActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void run() {
        activity.getDetail();
    }
}
