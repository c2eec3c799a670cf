/*
 * Bridges the player view's completion callback to the holder's activity, which is asked to play
 * the next item; the finished AudioBean passed in is not used.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import com.ixtalor.qingkcloud.bean.AudioBean;

class AutoPlayNextListener implements MusicMediaPlayerView.AfterAudioCompletListener
{
    private final LiveAudioDetailCallback holder;
    AutoPlayNextListener(LiveAudioDetailCallback holder){this.holder = holder;}

    /**
     * 播放下一条音频
     */
    @Override
    public void onAfterAudioCompletListener(AudioBean audioBean)
    {
        holder.activity.playNextVideo();
    }

}
