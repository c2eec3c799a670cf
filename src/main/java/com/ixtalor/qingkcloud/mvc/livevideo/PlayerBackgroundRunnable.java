/*
 * Delayed task from DetailCallBackImpl that sets the player background to the bean's flag image,
 * and skips the work if either is null by then.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

class PlayerBackgroundRunnable implements Runnable {
    final DetailCallBackImpl owner;

    PlayerBackgroundRunnable(DetailCallBackImpl i) {
        owner = i;
    }

    @Override
    public void run() {
        if (owner.owner.videoBean != null && owner.owner.playVideoView != null)
            owner.owner.playVideoView.setVideoViewBackground(owner.owner.videoBean.getFlagImg());
    }
}
