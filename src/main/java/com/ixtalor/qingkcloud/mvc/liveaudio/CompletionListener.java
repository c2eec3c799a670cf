/*
 * Handles the end of playback for a MusicMediaPlayerView. It marks the view complete and sends its
 * statistic. For non-live audio that reached the prepared state, it pauses and moves to the next
 * item when the player stopped within one second of the end.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import com.ixtalor.qingkcloud.helper.PrintLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CompletionListener implements IMediaPlayer.OnCompletionListener {
    final MusicMediaPlayerView view;

    CompletionListener(MusicMediaPlayerView view) {
        this.view = view;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        PrintLog.printError("MusicMediaPlayerView", "播放完成");
        view.isComplete = true;
        view.sendStatistic();
        if (view.afterAudioCompletListener != null) {
            // Live audio never advances on its own. The next item is taken only when a completion
            // listener is set and the view was prepared.
            if (!"liveAudio".equals(view.audioType)) {
                if (view.isPrepared) {
                    PrintLog.printInfor("MusicMediaPlayerView", "执行afterAudioCompletListener");
                    view.pause();
                    // The one-second margin treats a stop near the end as finished: with a
                    // duration of 180000 ms, any position of 179000 or more qualifies.
                    if (MusicMediaPlayerView.mMediaPlayer != null && MusicMediaPlayerView.mMediaPlayer.getCurrentPosition() + 1000 >= MusicMediaPlayerView.mMediaPlayer.getDuration()) {
                        view.autoToPlayNext();
                    }
                }
            }
        }
    }
}
