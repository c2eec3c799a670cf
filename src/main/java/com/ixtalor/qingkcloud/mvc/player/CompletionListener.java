/*
 * Handles the end of playback: it moves the video view into its completed state, hides the
 * controls, passes the event on to any listener registered on the view, then flags completion and
 * sends playback statistics.
 */
package com.ixtalor.qingkcloud.mvc.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CompletionListener implements IMediaPlayer.OnCompletionListener {
    final IjkVideoView view;

    CompletionListener(IjkVideoView view){
        this.view = view;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Both states are set together so later state checks do not try to resume toward a
        // different target.
        view.mCurrentState = 5; // playback completed
        view.mTargetState = 5;
        if (view.mMediaController != null) {
            view.mMediaController.hide();
        }
        if (view.mOnCompletionListener != null) {
            view.mOnCompletionListener.onCompletion(view.mMediaPlayer);
        }
        // isComplete must be set before sendStatistic so the statistic reports the completed
        // playback.
        view.isComplete=true;
        view.sendStatistic();
    }

}
