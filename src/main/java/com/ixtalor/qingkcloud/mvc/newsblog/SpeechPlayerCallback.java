/*
 * Maps speech engine events onto the detail screen's play control. Start and resume show the
 * Playing state, pause shows Pause, and completion shows Ready. Initialization completion sets
 * isHiSpeechReady and calls setPlayButtonVisible, which NewsContentLoadCallback also calls once
 * the text is ready.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.video.SpeechManager;

class SpeechPlayerCallback implements SpeechManager.SpeechCallback {
    final NewsBlogDetailActivity activity;

    SpeechPlayerCallback(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void onResume() {
        activity.setPlayViewStatus(activity.Playing);
    }

    @Override
    public void onInitFinish() {
        activity.isHiSpeechReady = true;
        activity.setPlayButtonVisible();
    }

    @Override
    public void onComplete() {
        activity.setPlayViewStatus(activity.Ready);
        // After completion, and likewise after an error, playAudio(true) is called on the audio
        // focus manager when one exists; an error leaves the play view state unchanged.
        if (activity.mAudioFocusManager != null) {
            activity.mAudioFocusManager.playAudio(true);
        }
    }

    @Override
    public void onPause() {
        activity.setPlayViewStatus(activity.Pause);
    }

    @Override
    public void onStart() {
        activity.setPlayViewStatus(activity.Playing);
    }

    @Override
    public void onError(String error) {
        PrintLog.printError(BaseActivity.TAG, "onSpeakError:" + error);
        if (activity.mAudioFocusManager != null) {
            activity.mAudioFocusManager.playAudio(true);
        }
    }
}
