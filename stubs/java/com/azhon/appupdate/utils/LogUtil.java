// Stand-in for the azhon AppUpdate library's LogUtil: debug log lines through android.util.Log.
package com.azhon.appupdate.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
