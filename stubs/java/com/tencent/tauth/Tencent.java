// Stand-in for the Tencent QQ SDK's Tencent (com.tencent.tauth): no QQ service here; a share is never done: it reports
// an error when no app id is set, else a cancel.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.open.utils.ThreadManager;

public class Tencent {
    private static final int ERROR_NO_APP_ID = -6;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        report(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        report(listener);
    }

    private void report(final IUiListener listener) {
        if (listener == null) return;
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId)) {
                    listener.onError(new UiError(ERROR_NO_APP_ID, "QQ分享未配置", "no QQ app id"));
                } else {
                    listener.onCancel();
                }
            }
        });
    }
}
