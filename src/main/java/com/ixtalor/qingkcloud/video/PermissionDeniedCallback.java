/*
 * Runs when the phone-state permission is refused and still initializes the speech synthesizer, so
 * speech setup goes ahead whichever way the request ends.
 */
package com.ixtalor.qingkcloud.video;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * 语音权限不通过回调，也会初始化模型
 */
class PermissionDeniedCallback implements Action<List<String>> {
    final SpeechManager speechManager;

    PermissionDeniedCallback(SpeechManager speechManager) {
        this.speechManager = speechManager;
    }


    @Override
    public void onAction(List<String> permissions) {
        this.speechManager.initSynthesizer();
    }
}
