/*
 * Runnable that sets the big controller's progress bar to a value fixed at construction, and skips
 * the update if the bar is absent.
 */
package com.ixtalor.qingkcloud.mvc.player;

class BigProgressUpdater implements Runnable {
    final VideoBigMediaController controller;
    final int progress;

    BigProgressUpdater(VideoBigMediaController controller, int i) {
        this.controller = controller;
        this.progress = i;
    }

    public void run() {
        if (this.controller.mProgress != null) {
            this.controller.mProgress.setProgress(this.progress);
        }
    }
}
