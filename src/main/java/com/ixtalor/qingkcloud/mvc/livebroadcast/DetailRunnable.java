/*
 * Runnable that, when posted, makes the detail activity fetch its broadcast detail through
 * getDetail.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

class DetailRunnable implements Runnable {
    final LiveVideoBroadDetailActivity activity;

    DetailRunnable(LiveVideoBroadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getDetail();
    }
}
