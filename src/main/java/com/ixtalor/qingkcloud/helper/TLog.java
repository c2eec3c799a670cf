/*
 * Static wrappers over android.util.Log that write only while the public DEBUG flag is true. All
 * of them use the fixed tag except log(tag, msg).
 */
package com.ixtalor.qingkcloud.helper;

import android.util.Log;

public class TLog {
    public static boolean DEBUG = true;
    public static final String LOG_TAG = "SIMICO";

    public static final void analytics(String msg) {
        if(DEBUG)
            Log.d(LOG_TAG, msg);
    }

    /**
     * Appending "" turns a null message into the text "null" before it reaches Log.e.
     */
    public static final void error(String msg) {
        if(DEBUG)
            Log.e(LOG_TAG, msg + "");

    }

    public static final void log(String tag, String msg) {
        if(DEBUG)
            Log.i(tag, msg);
    }

    public static final void log(String msg) {
        if(DEBUG)
            Log.i(LOG_TAG, msg);
    }

    public static final void logv(String msg) {
        if(DEBUG)
            Log.v(LOG_TAG, msg);
    }

    public static final void warn(String msg) {
        if(DEBUG)
            Log.w(LOG_TAG, msg);
    }
}
