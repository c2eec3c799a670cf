/*
 * Runs once the phone-state permission is granted and initializes the speech synthesizer on the
 * manager it was built with.
 */
package com.ixtalor.qingkcloud.video;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * 语音权限通过回调，执行模型初始化
 */
class PermissionGrantedCallback implements Action<List<String>> {
    final SpeechManager speechManager;

    PermissionGrantedCallback(SpeechManager speechManager) {
        this.speechManager = speechManager;
    }


    @Override
    public void onAction(List<String> permissions) {
        this.speechManager.initSynthesizer();
    }
}
