/*
 * Result callback for turning push off. Both outcomes are only logged at error level, and a
 * failure logs the two strings the push SDK supplies. No other action follows either result.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.umeng.message.IUmengCallback;

class PushDisableCallback implements IUmengCallback {
    final HomePageActivity activity;

    PushDisableCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String s, String s2) {
        PrintLog.printError(BaseActivity.TAG, "disable-->onFailure:s" + s + ",s1:" + s2);
    }

    @Override
    public void onSuccess() {
        PrintLog.printError(BaseActivity.TAG, "关闭推送成功");
    }
}
