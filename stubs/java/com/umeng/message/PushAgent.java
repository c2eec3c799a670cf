// Stand-in for Umeng push's PushAgent (com.umeng.umsdk:push): Umeng's push server, reached through native
// channels, can't be had here, so register/enable/disable report a failure and there is no device token.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    static final String NO_SERVICE_CODE = "-1";
    static final String NO_SERVICE_MSG = "push service not available";
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        // no message ever arrives here, so the handler is never called
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure(NO_SERVICE_CODE, NO_SERVICE_MSG);
        }
    }

    public void enable(IUmengCallback callback) {
        if (callback != null) {
            callback.onFailure(NO_SERVICE_CODE, NO_SERVICE_MSG);
        }
    }

    public void disable(IUmengCallback callback) {
        if (callback != null) {
            callback.onFailure(NO_SERVICE_CODE, NO_SERVICE_MSG);
        }
    }

    public String getRegistrationId() {
        return "";
    }
}
