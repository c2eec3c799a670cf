/*
 * Runnable posted to load the next video's detail by calling getNextVideoDetail on the detail
 * activity.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

class LiveNextVideoRunnable implements Runnable {
    final LiveVideoBroadDetailActivity activity;

    LiveNextVideoRunnable(LiveVideoBroadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getNextVideoDetail();
    }
}
