/*
 * A Runnable that calls savePlayLong if the player was prepared, then removes the view's progress
 * runnable from its handler. Unless autoRelease is true, it also sends message 100 to
 * releaseHandler.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.os.Message;

class PlayerReleaseTask implements Runnable {
    final MusicMediaPlayerView view;
    final Boolean autoRelease;

    PlayerReleaseTask(MusicMediaPlayerView view, Boolean autoRelease) {
        this.view = view;
        this.autoRelease = autoRelease;
    }

    @Override
    public void run() {
        if (MusicMediaPlayerView.mMediaPlayer != null) {
            if (view.isPrepared) {
                view.savePlayLong();
                view.isPrepareing = false;
            }
            view.handler.removeCallbacks(view.runnable);
        }
        // autoRelease is unboxed from a Boolean here, so it must be non-null.
        if (!autoRelease) {
            Message message = new Message();
            message.what = 100;
            view.releaseHandler.sendMessage(message);
        }
    }
}
