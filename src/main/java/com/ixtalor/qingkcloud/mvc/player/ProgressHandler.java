/*
 * Message loop for the small controller: message 1 hides the overlay, and message 2 refreshes
 * progress and reschedules itself while the overlay is shown and no drag is in progress.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    final VideoSmallMediaController controller;

    ProgressHandler(VideoSmallMediaController controller) {
        this.controller=controller;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.controller.hide();
                break;
            case 2:
                long position = this.controller.setProgress();
                if (!this.controller.mDragging && this.controller.mShowing) {
                    msg = obtainMessage(2);
                    // The delay aligns the next tick to the next whole thousand; e.g. at position
                    // 3400 the next tick comes after 600.
                    sendMessageDelayed(msg, 1000 - (position % 1000));
                    this.controller.updatePausePlay();
                }
                break;
            default:
        }
    }
}
