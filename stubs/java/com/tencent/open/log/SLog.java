// Stand-in for the Tencent QQ SDK's SLog (com.tencent.open.log): info log lines.
package com.tencent.open.log;

import android.util.Log;

public class SLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
