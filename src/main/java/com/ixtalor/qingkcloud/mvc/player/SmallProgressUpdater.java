/*
 * Runnable that sets the small controller's progress bar to a value fixed at construction, and
 * skips the update if the bar is absent.
 */
package com.ixtalor.qingkcloud.mvc.player;

class SmallProgressUpdater implements Runnable {
    final VideoSmallMediaController controller;
    final int progress;

    SmallProgressUpdater(VideoSmallMediaController controller, int i) {
        this.controller=controller;
        this.progress = i;
    }

    public void run() {
        if (this.controller.mProgress != null) {
            this.controller.mProgress.setProgress(this.progress);
        }
    }
}
