/*
 * Picks, once when the class is loaded, a native library name and its .so file name from the
 * device's CPU ABI, and keeps them in static fields. The constructor only passes the session to
 * the base API.
 */
package app.auth;

import android.os.Build;

import com.tencent.open.log.SLog;

/*
 *  Auth Agent 
 *  
 */
public class AuthAgent extends com.tencent.connect.common.BaseApi {
    /**
     * Library name without extension; the static block sets it before any instance exists, and
     * libFileName is always this plus ".so".
     */
    public static String libName;
    public static String libFileName;

    //according to the CPU_ABI to load the different so lib name
    static {
        // Defaults come first, and every branch below sets both fields again; a null, empty or
        // unlisted ABI ends with this same name.
        libName = "libwbsafeedit";
        libFileName = libName + ".so";

        String CPU_ABI = Build.CPU_ABI;
        if (CPU_ABI == null || CPU_ABI.equals("")) {
            libName = "libwbsafeedit";
            libFileName = libName + ".so";
            SLog.i("openSDK_LOG.AuthAgent", "is arm(default) architecture");
        } else if (CPU_ABI.equalsIgnoreCase("arm64-v8a")) {
            libName = "libwbsafeedit_64";
            libFileName = libName + ".so";
            SLog.i("openSDK_LOG.AuthAgent", "is arm64-v8a architecture");
        } else if (CPU_ABI.equalsIgnoreCase("x86")) {
            libName = "libwbsafeedit_x86";
            libFileName = libName + ".so";
            SLog.i("openSDK_LOG.AuthAgent", "is x86 architecture");
        } else if (CPU_ABI.equalsIgnoreCase("x86_64")) {
            libName = "libwbsafeedit_x86_64";
            libFileName = libName + ".so";
            SLog.i("openSDK_LOG.AuthAgent", "is x86_64 architecture");
        } else {
            libName = "libwbsafeedit";
            libFileName = libName + ".so";
            SLog.i("openSDK_LOG.AuthAgent", "is arm(default) architecture");
        }
    }

    public AuthAgent(AuthSession session) {
        super(session);
    }
}
