/*
 * Handler on the video view that starts playback when it receives message code 100. Other codes
 * are passed to the base Handler untouched.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.os.Handler;
import android.os.Message;

class PlayVideoHandler extends Handler{
    final IjkVideoView view;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates this
     * object.
     */
    PlayVideoHandler(IjkVideoView view){
         this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) { // play video
            view.playVideo();
        }
        super.handleMessage(msg);
    }
}
