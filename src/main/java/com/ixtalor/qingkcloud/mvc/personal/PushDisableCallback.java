/*
 * Callback for switching off push messages through the Umeng push SDK. Success and failure, with
 * both failure strings, are only logged; no settings state changes here.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.umeng.message.IUmengCallback;

class PushDisableCallback implements IUmengCallback {

    final SettingActivity activity;

    PushDisableCallback(SettingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess() {
        PrintLog.printError("SettingActivity", "关闭推送成功");
    }

    @Override
    public void onFailure(String s, String s1) {
        PrintLog.printError("SettingActivity", "disable-->onFailure:s" + s + ",s1:" + s1);
    }
}
