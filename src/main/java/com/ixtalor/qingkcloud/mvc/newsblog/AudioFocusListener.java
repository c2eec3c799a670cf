/*
 * Reacts to audio focus changes for NewsBlogDetailActivity. A focus gain is only logged, and a
 * permanent loss pauses speech playback through the activity's hiSpeech field. Every other change,
 * including transient losses, is ignored.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.media.AudioManager;

import com.blankj.utilcode.util.LogUtils;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    final NewsBlogDetailActivity activity;

    AudioFocusListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void onAudioFocusChange(int i) {
        switch (i) {
            case AudioManager.AUDIOFOCUS_GAIN:
                LogUtils.e("onAudioFocusChange", "获取音频焦点");
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                //失去焦点，暂停播放语音
                LogUtils.e("onAudioFocusChange", "失去音频焦点");
                activity.hiSpeech.pausePlayback();
                break;
            default:
                break;
        }
    }
}
