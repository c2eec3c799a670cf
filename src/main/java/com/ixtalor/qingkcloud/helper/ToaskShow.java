package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司提示
 */
public class ToaskShow {
    private static ToaskShow instance;

    public static ToaskShow getInstance() {
        if (instance == null) {
            instance = new ToaskShow();
        }
        return instance;
    }

    public static void showToast(Context context, String msg, int duration) {
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context, msg, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * 获得积分的提示
     */
    public void ToastShow(Context context, Object view, String score, String msg) {
        showToast(context, msg + " 积分+" + score, Toast.LENGTH_SHORT);
    }
}
