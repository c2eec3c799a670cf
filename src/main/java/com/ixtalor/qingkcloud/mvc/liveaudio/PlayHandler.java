/*
 * A Handler that calls the view's playAudio when a message with what equal to 100 arrives. Every
 * message, whatever its code, is also passed to the base Handler.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.os.Handler;
import android.os.Message;

class PlayHandler extends Handler {
    final MusicMediaPlayerView view;

    PlayHandler(MusicMediaPlayerView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (100 == msg.what) {
           view. playAudio();
        }
        super.handleMessage(msg);
    }

}
