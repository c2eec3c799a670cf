/*
 * Callback for the device-info submission. It only logs: the raw response on success and a fixed
 * message on failure, with no state changed.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class DeviceInfoCallback implements DataLoadCallback {

    final HomePageActivity activity;

    DeviceInfoCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {
        PrintLog.printError(BaseActivity.TAG,"list:" + list);
    }

    @Override
    public void loadString(String json) {
        // Success is logged twice, as a fixed message through PrintLog and as the message plus the
        // raw JSON through LogUtils.
        PrintLog.printDebug(BaseActivity.TAG, "提交设备信息成功");
        LogUtils.d(BaseActivity.TAG,"提交设备信息成功" +"--"+ json);
    }

    @Override
    public void retLoad(String ret) {
        PrintLog.printError(BaseActivity.TAG,"code:" + ret);
    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        // A failure is logged at debug level only, without the error text, request or exception.
        PrintLog.printDebug(BaseActivity.TAG, "提交设备信息失败");
    }
}
