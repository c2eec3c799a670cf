/*
 * Holds one process-wide speech synthesizer and its callback. requestPermissionAndInit gets the
 * phone-state permission if it is needed. Both permission outcomes lead to initSynthesizer, which
 * loads the front-end and back-end model files copied by SpeechModelUtils. Events come back
 * through SpeechEventListener into the registered SpeechCallback, which also sets ready. Playback
 * calls do nothing until a synthesizer exists.
 */
package com.ixtalor.qingkcloud.video;

import android.os.Build;
import android.text.TextUtils;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.unisound.client.SpeechSynthesizer;
import com.unisound.client.SpeechSynthesizerListener;
import com.yanzhenjie.permission.AndPermission;

/**
 * 语音合成管理器
 */
public class SpeechManager {
    private static SpeechManager instance;
    private SpeechSynthesizer synthesizer;
    /**
     * Set through setCallback and read by SpeechEventListener; once set, it is never cleared.
     */
    SpeechCallback callback;
    private final String tag = "HiSpeech";
    boolean ready = false;
    /**
     * Created with the instance and handed to the synthesizer in initSynthesizer, so events come
     * back to this manager's callback and ready flag.
     */
    SpeechSynthesizerListener listener = new SpeechEventListener(this);

    /**
     * 请求权限后初始化语音模块，x86 设备不初始化
     */
    public void requestPermissionAndInit() {
        // On an x86 ABI nothing is initialized, so synthesizer stays null and every playback
        // method does nothing.
        if("x86".equals(Build.CPU_ABI)){
            return;
        }
        if (AndPermission.hasPermissions(AppContext.getInstance(), "android.permission.READ_PHONE_STATE")) {
            this.initSynthesizer();
        } else {
            // The granted and denied callbacks both call initSynthesizer, so initialization goes
            // ahead either way once the request completes.
            AndPermission.with(AppContext.getInstance()).runtime().permission("android.permission.READ_PHONE_STATE").onGranted(new PermissionGrantedCallback(this)).onDenied(new com.ixtalor.qingkcloud.video.PermissionDeniedCallback(this)).start();
        }

    }

    public void pausePlayback() {
        if (null != this.synthesizer) {
            this.synthesizer.pause();
        }

    }

    public void resumePlayback() {
        if (null != this.synthesizer) {
            this.synthesizer.resume();
        }

    }

    public void stopPlayback() {
        if (null != this.synthesizer) {
            this.synthesizer.stop();
        }
    }

    /**
     * 初始化语音模块
     */
    final void initSynthesizer() {
        try {
            this.synthesizer = new SpeechSynthesizer(AppContext.getInstance(), "", "");
            this.synthesizer.setOption(2020, 1);//设置合成模式
            String feModel = SpeechModelUtils.getFrontendModelPath(AppContext.getInstance());
            String beModel = SpeechModelUtils.getBackendModelPath(AppContext.getInstance());
            // Both model paths are null until the asset copy has produced the files. In that case
            // the method stops before init, leaving a constructed but uninitialized synthesizer in
            // the field.
            if (TextUtils.isEmpty(feModel) || TextUtils.isEmpty(beModel)) {
                PrintLog.printError("HiSpeech", "HiSpeech Init Fail Model File Not Exist");
                return;
            }
            // Option 2030 takes the front-end model path and 2031 the back-end path; the listener
            // is attached before init is called.
            this.synthesizer.setOption(2030, feModel);
            this.synthesizer.setOption(2031, beModel);
            this.synthesizer.setTTSListener(listener);
            this.synthesizer.init("");
        } catch (Exception e) {
            PrintLog.printError("HiSpeech", "HiSpeech init fail");
        }

    }

    private SpeechManager() {

    }

    /**
     * Synchronized so that two concurrent first calls cannot create two instances.
     */
    public synchronized static SpeechManager getInstance() {
        if (instance == null) {
            instance = new SpeechManager();
        }
        return instance;
    }

    /**
     * 语音播放是否准备好
     */
    public boolean isReady() {
        return ready;
    }

    public void setCallback(SpeechCallback callback) {
        // A null argument is ignored, so the previous callback keeps receiving events.
        if (callback != null) {
            this.callback = callback;
        }
    }

    public void speak(String content) {
        if (null != this.synthesizer) {
            // Text is sent only once a synthesizer exists; whether it plays also depends on init
            // having finished.
            this.synthesizer.playText(content);
        }
    }

    public interface SpeechCallback {
        void onInitFinish();

        void onStart();

        void onComplete();

        void onError(String error);

        void onPause();

        void onResume();
    }
}
