/*
 * Callback for the logout request made from SettingActivity. Only a string reply is handled, and
 * it is written to the debug log. The error and list callbacks are empty, so a failed logout
 * leaves no trace here.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.util.Log;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;

import java.util.List;

import okhttp3.Request;

class LogoutCallback implements DataLoadCallback {

    final SettingActivity activity;

    LogoutCallback(SettingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void loadString(String result) {
        Log.d(BaseActivity.TAG, "loginOut--loadString: -string--" + result);
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {

    }
}
