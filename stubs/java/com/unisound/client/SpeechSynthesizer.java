// Stand-in for Unisound TTS's SpeechSynthesizer (com.unisound.client): makes no sound; reports init, start and end of
// speaking, with a speaking time that grows with the text (setting "qingk.tts.charMillis", ms per character).
package com.unisound.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static final int EVENT_INIT_DONE = 2101;
    private static final int EVENT_SYNTHESIZER_START = 2102;
    private static final int EVENT_SYNTHESIZER_END = 2103;
    private static final int EVENT_PLAY_BEGIN = 2106;
    private static final int EVENT_PLAY_END = 2107;
    private static final int EVENT_PAUSE = 2108;
    private static final int EVENT_RESUME = 2109;
    private static final int EVENT_STOP = 2111;
    private static final int ERROR_NOT_INIT = -1;
    private static final long CHAR_MILLIS = Long.getLong("qingk.tts.charMillis", 200L);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Object> options = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private boolean initialized;
    private boolean speaking;
    private boolean paused;
    private long remaining;
    private long resumedAt;

    private final Runnable playEnd = new Runnable() {
        @Override
        public void run() {
            speaking = false;
            event(EVENT_PLAY_END);
        }
    };

    public SpeechSynthesizer(Context context, String appKey, String secret) {
    }

    public void setOption(int key, Object value) {
        options.put(key, value);
    }

    public void setTTSListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void init(String config) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                event(EVENT_INIT_DONE);
            }
        });
    }

    public void playText(String text) {
        if (!initialized) {
            if (listener != null) listener.onError(ERROR_NOT_INIT, "语音合成未初始化");
            return;
        }
        stopSpeaking();
        event(EVENT_SYNTHESIZER_START);
        event(EVENT_SYNTHESIZER_END);
        speaking = true;
        paused = false;
        remaining = TextUtils.isEmpty(text) ? 0 : text.length() * CHAR_MILLIS;
        resumedAt = SystemClock.uptimeMillis();
        event(EVENT_PLAY_BEGIN);
        handler.postDelayed(playEnd, remaining);
    }

    public void pause() {
        if (!speaking || paused) return;
        paused = true;
        remaining -= SystemClock.uptimeMillis() - resumedAt;
        handler.removeCallbacks(playEnd);
        event(EVENT_PAUSE);
    }

    public void resume() {
        if (!speaking || !paused) return;
        paused = false;
        resumedAt = SystemClock.uptimeMillis();
        handler.postDelayed(playEnd, Math.max(0, remaining));
        event(EVENT_RESUME);
    }

    public void stop() {
        if (stopSpeaking()) event(EVENT_STOP);
    }

    private boolean stopSpeaking() {
        handler.removeCallbacks(playEnd);
        boolean was = speaking;
        speaking = false;
        paused = false;
        return was;
    }

    private void event(int type) {
        if (listener != null) listener.onEvent(type);
    }
}
