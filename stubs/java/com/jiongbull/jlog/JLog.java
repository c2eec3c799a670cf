// Stand-in for the JLog logging library (com.jiongbull:jlog): writes to android.util.Log.
package com.jiongbull.jlog;

import android.util.Log;

public class JLog {

    private static final String TAG = "JLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
