/*
 * Maps synthesizer event codes from the speech SDK onto the manager's SpeechCallback and logs each
 * known code under the HiSpeech tag. Errors pass only their message to onError. The init-finished
 * code also marks the manager ready, and this is the only place in the shown code that sets that
 * flag.
 */
package com.ixtalor.qingkcloud.video;

import android.util.Log;

import com.unisound.client.SpeechSynthesizerListener;

/**
 * 语音播放监听器
 */
class SpeechEventListener implements SpeechSynthesizerListener {
    final SpeechManager speechManager;

    SpeechEventListener(SpeechManager speechManager) {
        this.speechManager = speechManager;
    }

    @Override
    public void onError(int errorCode, String message) {
        if(null == this.speechManager.callback){
            return;
        }
        this.speechManager.callback.onError(message);
    }

    @Override
    public void onEvent(int eventType) {
        // With no callback registered every event is ignored, including init finished, so isReady
        // reports true only if a callback was set before that event arrived.
        if(null == this.speechManager.callback){
            return;
        }
        // Only play end, synthesis start, pause, resume and init finish reach the callback. The
        // other listed codes are only logged, and unknown codes are dropped.
        switch(eventType) {
            case 2106://onPlayBegin
            {
                Log.e("HiSpeech", "onPlayBegin");
                break;
            }
            case 2107://onPlayEnd
            {
                this.speechManager.callback.onComplete();
                Log.e("HiSpeech", "onPlayEnd");
                break;
            }
            case 2102:
            {
                this.speechManager.callback.onStart();
                Log.e("HiSpeech", "beginSynthesizer");
                break;
            }
            case 2103:
            {
                Log.e("HiSpeech", "endSynthesizer");
                break;
            }
            case 2104:
            {
                Log.e("HiSpeech", "beginBuffer");
                break;
            }
            case 2105:
            {
                Log.e("HiSpeech", "bufferReady");
                break;
            }
            case 2108:
            {
                this.speechManager.callback.onPause();
                Log.e("HiSpeech", "pause");
                break;
            }
            case 2109:
            {
                this.speechManager.callback.onResume();
                Log.e("HiSpeech", "resume");
                break;
            }
            case 2111:
            {
                Log.e("HiSpeech", "stop");
                break;
            }
            case 2112:
            {
                Log.e("HiSpeech", "release");
                break;
            }
            case 2101://语音服务初始化完成
            {
                // The callback runs before ready is set, so code in onInitFinish that checks
                // isReady still sees false.
                this.speechManager.callback.onInitFinish();
                this.speechManager.ready = true;//设置语音ready状态为true
                Log.e("HiSpeech", "onInitFinish");
                break;
            }
            default:
                break;
        }

    }
}
