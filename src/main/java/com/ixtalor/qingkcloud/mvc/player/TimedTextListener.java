/*
 * Timed-text callback from the player; the received text is not used.
 */
package com.ixtalor.qingkcloud.mvc.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

class TimedTextListener implements IMediaPlayer.OnTimedTextListener{
    final IjkVideoView view;

    TimedTextListener(IjkVideoView view){

        this.view = view;
    }

    @Override
    public void onTimedText(IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {

    }

}
