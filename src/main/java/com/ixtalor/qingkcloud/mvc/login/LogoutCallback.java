/*
 * Receives the result of the account-cancellation request. On success it marks the activity,
 * clears stored user data and opens the success screen; on failure it shows a toast.
 */
package com.ixtalor.qingkcloud.mvc.login;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixtalor.qingkcloud.listener.DataCallback;

import java.util.List;

class LogoutCallback extends DataCallback {
    final LogoutAccountActivity activity;

    LogoutCallback(LogoutAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadData(Object obj) {
        this.activity.isLogoutSuccess = true;
        this.activity.clearUserInfo();
        ActivityUtils.startActivity(LogoutSuccessActivity.class);
    }

    @Override
    public void loadFail(int code, String retMsg) {
        // A code of 500 is shown as a fixed network message instead of the server's retMsg.
        if (code == 500) {
            this.activity.showToast("网络异常");
        } else {
            this.activity.showToast(retMsg);
        }
    }

    @Override
    public void loadList(List list) {
    }
}
