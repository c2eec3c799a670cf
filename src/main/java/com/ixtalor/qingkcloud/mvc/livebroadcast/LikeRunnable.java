/*
 * Adds one like per run and reposts activity.runnable on imgHandler every 300 ms while likeNum
 * stays below 16.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

class LikeRunnable implements Runnable {
    final LiveVideoBroadDetailActivity activity;

    LikeRunnable(LiveVideoBroadDetailActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.addLike();
        if (activity.likeNum < 16) {
            activity.imgHandler.postDelayed(activity.runnable, 300);
        }
    }
}
