// Stand-in for Unisound TTS's SpeechSynthesizerListener (com.unisound.client): speech events and errors.
package com.unisound.client;

public interface SpeechSynthesizerListener {
    void onEvent(int eventType);

    void onError(int errorCode, String message);
}
