/*
 * Callback for linkage popup ad record requests that only logs the string result under the
 * LinkageView tag. Its list, error and retry callbacks are empty, so failures go unreported.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 联动弹屏广告记录
 */
final class LinkageLogCallback implements DataLoadCallback {
    @Override
    public void loadString(String result) {
        PrintLog.printDebug("LinkageView","result:"+result);
    }

    @Override
    public void loadList(List result) {

    }

    @Override
    public void systemError(Request request, String error, Exception e) {

    }

    @Override
    public void retLoad(String loadKey) {

    }
}
