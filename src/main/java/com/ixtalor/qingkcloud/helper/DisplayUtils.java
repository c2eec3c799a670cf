package com.ixtalor.qingkcloud.helper;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与软键盘默认高度
 */
public class DisplayUtils {
    static final String KEY_KEYBOARD_HEIGHT = "keyboard_height";
    private static int screenHeight;
    private static int keyboardHeight;

    public static void init(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        int saved = SharedPreUtils.getPreIntInfo(activity, KEY_KEYBOARD_HEIGHT);
        if (saved > 0) {
            keyboardHeight = saved;
        }
    }

    static void setKeyboardHeight(Activity activity, int height) {
        if (height > 0 && height != keyboardHeight) {
            keyboardHeight = height;
            SharedPreUtils.setIntToPre(activity, KEY_KEYBOARD_HEIGHT, height);
        }
    }

    /**
     * 已测得的软键盘高度，未测得时取屏幕高度的三分之一
     */
    public static int getDefaultKeyboardHeight() {
        if (keyboardHeight > 0) {
            return keyboardHeight;
        }
        int height = screenHeight > 0 ? screenHeight : Resources.getSystem().getDisplayMetrics().heightPixels;
        return height / 3;
    }
}
