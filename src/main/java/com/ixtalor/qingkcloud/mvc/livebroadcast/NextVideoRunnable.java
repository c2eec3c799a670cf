/*
 * Runnable that lets BlendDetailActivity's next-video request be posted to a Handler or run later.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

class NextVideoRunnable implements Runnable {

    final BlendDetailActivity activity;

    NextVideoRunnable(BlendDetailActivity activity11) {
        activity = activity11;
    }


    @Override
    public void run() {
        activity.getNextVideoDetail();
    }
}
