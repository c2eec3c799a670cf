/*
 * Callback for the request that unbinds the device token during logout. It only logs the response
 * or the failure and touches no state on the activity, so nothing in the logout flow depends on
 * its outcome.
 */
package com.ixtalor.qingkcloud.mvc.login;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class LogoutTokenCallback implements DataLoadCallback {
    final LogoutAccountActivity activity;
    LogoutTokenCallback(LogoutAccountActivity activity) {
        this.activity = activity;
    }

    public void loadList(List list) {
    }
    public void loadString(String response) {
        PrintLog.printDebug("LogoutAccountActivity", "解除账号与设备的绑定tokent :" + response);
    }
    public void retLoad(String response) {
    }
    public void systemError(Request request, String message, Exception e) {
        PrintLog.printDebug("LogoutAccountActivity", "绑定设备tokent失败");
    }

}
