/*
 * On a player error, hands off to the view's errorPlay and clears isPrepareing, marking that no
 * prepare is under way. It returns false to the player.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayErrorListener implements IMediaPlayer.OnErrorListener {
    final MusicMediaPlayerView view;

    PlayErrorListener(MusicMediaPlayerView view) {
        this.view = view;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
       view. errorPlay();
        view.isPrepareing = false;
        return false;
    }
}
