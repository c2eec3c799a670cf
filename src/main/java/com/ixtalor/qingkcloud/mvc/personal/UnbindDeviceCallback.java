/*
 * Callback for a SettingActivity request whose reply is logged as unbinding the account from the
 * device. The string reply and any system error are only written to the debug log. The list and
 * ret callbacks are empty, so no settings state changes here.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class UnbindDeviceCallback implements DataLoadCallback {

    final SettingActivity activity;

    UnbindDeviceCallback(SettingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void loadString(String result) {
        PrintLog.printDebug("SettingActivity", "解除账号与设备的绑定tokent :" + result);
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        PrintLog.printDebug("SettingActivity", "绑定设备tokent失败");
    }
}
