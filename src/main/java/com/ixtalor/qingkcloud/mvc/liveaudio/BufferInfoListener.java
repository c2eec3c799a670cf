/*
 * Reacts to buffering events from the shared player of a MusicMediaPlayerView: when buffering
 * starts it runs the view's animation, and when buffering ends it marks the view as prepared.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import com.ixtalor.qingkcloud.helper.PrintLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class BufferInfoListener implements IMediaPlayer.OnInfoListener {
    final MusicMediaPlayerView view;

    BufferInfoListener(MusicMediaPlayerView view) {
        this.view = view;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // Only the two buffering codes are acted on. Any other info code falls through, and the
        // method returns false in every case.
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            PrintLog.printError("MusicMediaPlayerView", "开始缓冲");
            view.addAnimation();
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            PrintLog.printError("MusicMediaPlayerView", "缓冲结束");
            // CompletionListener and ProgressSeekListener check isPrepared before acting, so this
            // flag also unlocks those paths.
            view.isPrepared = true;
        }
        return false;
    }
}
