/*
 * Once the player is prepared, sends the view's statistic. Then, only while the live-audio detail
 * activity instance exists and the shared player is set, it starts playback, calls okToPlay and
 * reports a play event with the id, name, current pos and duration.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.helper.StatisticUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PreparedListener implements IMediaPlayer.OnPreparedListener {
    final MusicMediaPlayerView view;

    PreparedListener(MusicMediaPlayerView view) {
        this.view = view;
    }

    /**
     * //开始播放
     */
    @Override
    public void onPrepared(IMediaPlayer mp) {
        LogUtils.d("MusicMediaPlayerView", "onPrepared: ");
        view.sendStatistic();
        if (LiveAudioDetailActivity.liveAudioDetailActivityInstance != null) {
            if (MusicMediaPlayerView.mMediaPlayer != null) {
                MusicMediaPlayerView.mMediaPlayer.start();
               view. okToPlay();
                // Empty strings are passed for the id and name when myAudioBean is null.
                StatisticUtils.getInstance().videoLivePlaySingle(false,
                        view.myAudioBean == null ? "" : view.myAudioBean.getAudioId(),
                        view.myAudioBean == null ? "" : view.myAudioBean.getAudioName(),
                       view. pos,
                        MusicMediaPlayerView.mMediaPlayer.getDuration());
            }
        }
    }
}
