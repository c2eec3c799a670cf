/*
 * Implements the player view's audio completion callback, keeping the detail callback whose
 * sendBeanDetailInfo creates it.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;

class AudioCompleteListener implements MusicMediaPlayerView.AfterAudioCompletListener {


    final AudioDetailCallBack detailCallBack;

    AudioCompleteListener(AudioDetailCallBack detailCallBack) {
        this.detailCallBack = detailCallBack;
    }

    @Override
    public void onAfterAudioCompletListener(AudioBean audioBean) {
        //音频播放完毕的回调
    }
}
