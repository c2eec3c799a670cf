/*
 * Copies centerRl's current top offset into the activity's mHeight; GlobalLayoutListener posts it
 * with a delay after each layout pass.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

class CenterTopRunnable implements Runnable {
    final GlobalLayoutListener listener;

    CenterTopRunnable(GlobalLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        QkhDetailsActivity activity = listener.activity;
        activity.mHeight = activity.centerRl.getTop();
    }
}
