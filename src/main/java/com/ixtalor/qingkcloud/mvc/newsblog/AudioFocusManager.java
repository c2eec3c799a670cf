/*
 * Requests or gives up audio focus through the system AudioManager. It passes the listener
 * supplied at construction so that listener hears focus changes.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusManager {
    private AudioManager.OnAudioFocusChangeListener mChangeListener;
    private Context mContext;

    public AudioFocusManager(Context context, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener) {
        this.mContext = context;
        this.mChangeListener = onAudioFocusChangeListener;
    }

    public boolean playAudio(boolean gain) {
        AudioManager audioManager = (AudioManager) this.mContext.getSystemService(Context.AUDIO_SERVICE);
        // Passing true requests focus and false abandons it. Either way the method returns true
        // only when the call returns 1, AudioManager's value for a granted request. The other two
        // request arguments are the stream type and the duration hint.
        return gain ? audioManager.requestAudioFocus(this.mChangeListener, 3, 2) == 1 : audioManager.abandonAudioFocus(null) == 1;
    }
}
