/*
 * Polls every 100 ms until the shared player's position passes 100 ms. It then marks the view
 * prepared, switches the play button to the pause image and removes updateThread from the handler.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.helper.PrintLog;

class PlayerStartChecker implements Runnable {
    final MusicMediaPlayerView view;

    PlayerStartChecker(MusicMediaPlayerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            if (MusicMediaPlayerView.mMediaPlayer != null && MusicMediaPlayerView.mMediaPlayer.getCurrentPosition() > 100) {
                view.isPrepared = true;
                view.play.setImageDrawable(view.getResources().getDrawable(R.mipmap.bt_gbxq_zanting));
                view.mi2PlayHandler.removeCallbacks(view.updateThread);
            } else {
                // Posting updateThread again after 100 ms continues the polling. If an exception
                // is thrown, it is only logged and nothing is reposted.
                view.mi2PlayHandler.postDelayed(view.updateThread, 100);
            }
        } catch (Exception e) {
            PrintLog.printError("MusicMediaPlayerView", e.getMessage());
        }
    }
}
