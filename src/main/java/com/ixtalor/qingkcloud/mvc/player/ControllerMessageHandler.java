/*
 * Handler that runs the media controller's timed work on the looper of the thread that created it:
 * message 1 hides the controller, and message 2 refreshes progress and then reschedules itself.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.os.Handler;
import android.os.Message;

class ControllerMessageHandler extends Handler {
    final VideoBigMediaController controller;

    ControllerMessageHandler(VideoBigMediaController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        long pos;
        switch (msg.what) {
            case 1:
                controller.hide();
                break;
            case 2:
                // refresh the progress and reschedule at the next whole second
                pos = controller.setProgress();
                // The loop ends while the user is dragging or once the controller is no longer
                // showing, and a new message 2 must be sent to start it again.
                if (!controller.mDragging && controller.mShowing) {
                    msg = obtainMessage(2);
                    // For example, a position of 3250 ms gives a delay of 1000 - 250 = 750 ms.
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                    controller.updatePausePlay();
                }
                break;
        }
    }
}
