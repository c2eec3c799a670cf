/*
 * Player callback that copies the buffering percentage the media player reports into the video
 * view, where other code reads it as mCurrentBufferPercentage.
 */
package com.ixtalor.qingkcloud.mvc.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Writes only the last reported value, with no clamping, so the field holds whatever percent the
 * player last sent.
 */
class BufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {
    final IjkVideoView view;

    BufferingUpdateListener(IjkVideoView view){
        this.view = view;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        view.mCurrentBufferPercentage = percent;
    }
}
