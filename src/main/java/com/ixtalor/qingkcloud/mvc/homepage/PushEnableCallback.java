/*
 * Result callback for turning push on. Success and failure each log a fixed error-level message,
 * and the failure strings from the push SDK are not logged.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.umeng.message.IUmengCallback;

class PushEnableCallback implements IUmengCallback {
    final HomePageActivity activity;

    PushEnableCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String s, String s2) {
        PrintLog.printError(BaseActivity.TAG, "开启推送失败");
    }

    @Override
    public void onSuccess() {
        PrintLog.printError(BaseActivity.TAG, "开启推送成功");
    }
}
