/*
 * A Handler bound to a MusicMediaPlayerView that overrides no message handling, so its messages
 * get the default Handler behaviour.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.os.Handler;

class PlayerUiHandler extends Handler {
    final MusicMediaPlayerView view;

    PlayerUiHandler(MusicMediaPlayerView view) {
        this.view = view;
    }
}
