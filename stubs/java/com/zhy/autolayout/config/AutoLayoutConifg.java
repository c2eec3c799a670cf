// Stand-in for zhy AutoLayout's AutoLayoutConifg: the design size (750x1334 px, or the manifest's design_width/design_height meta-data) and the screen size it scales to.
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AutoLayoutConifg {

    private static final String KEY_DESIGN_WIDTH = "design_width";
    private static final String KEY_DESIGN_HEIGHT = "design_height";
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private int designWidth = 750;
    private int designHeight = 1334;
    private int screenWidth;
    private int screenHeight;
    private boolean useDeviceSize;
    private boolean initialized;

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /** Scale to the whole display (system bars included) instead of the app's usable area. */
    public AutoLayoutConifg useDeviceSize() {
        useDeviceSize = true;
        initialized = false;
        return this;
    }

    /** Reads the design size from the manifest and measures the screen; later calls change nothing. */
    public void init(Context context) {
        if (initialized || context == null) {
            return;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidth = meta.getInt(KEY_DESIGN_WIDTH, designWidth);
                designHeight = meta.getInt(KEY_DESIGN_HEIGHT, designHeight);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // keep the default design size
        }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (useDeviceSize && wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        initialized = true;
    }

    public int getScreenWidth() {
        checkScreen();
        return screenWidth;
    }

    public int getScreenHeight() {
        checkScreen();
        return screenHeight;
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getDesignHeight() {
        return designHeight;
    }

    /** Before any view brought a Context, the system's display metrics stand for the screen. */
    private void checkScreen() {
        if (!initialized && screenWidth == 0) {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
    }
}
