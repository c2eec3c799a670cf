/*
 * Callback for switching on push messages through the Umeng push SDK. Success and failure, with
 * both failure strings, are only logged; no settings state changes here.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.umeng.message.IUmengCallback;

class PushEnableCallback implements IUmengCallback {

    final SettingActivity activity;

    PushEnableCallback(SettingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess() {
        PrintLog.printError("SettingActivity", "开启推送成功");
    }

    @Override
    public void onFailure(String s, String s1) {
        PrintLog.printError("SettingActivity", "开启推送失败disable-->onFailure:s" + s + ",s1:" + s1);
    }
}
