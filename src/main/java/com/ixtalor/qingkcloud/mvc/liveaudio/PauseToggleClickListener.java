/*
 * A click handler that flips playback on the player view based on isPause: it pauses while the
 * view is playing and calls play while it is paused.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.view.View;

class PauseToggleClickListener implements View.OnClickListener {
    final MusicMediaPlayerView view;

    PauseToggleClickListener(MusicMediaPlayerView view) {
        this.view = view;
    }

    public void onClick(View v) {
        if (!view.isPause) {
            view.pause();
        } else {
            view.play();
        }
    }
}
