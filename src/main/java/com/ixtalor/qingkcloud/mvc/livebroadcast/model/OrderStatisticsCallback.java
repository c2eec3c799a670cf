package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

 final class OrderStatisticsCallback implements DataLoadCallback {
    OrderStatisticsCallback() {
    }

    @Override
    public void loadList(List paramList) {
    }

    @Override
    public void loadString(String paramString) {
        PrintLog.printDebug("LiveViewBroadModel", "预约统计 result ： " + paramString);
    }

    @Override
    public void retLoad(String paramString) {
    }

    @Override
    public void systemError(Request paramRequest, String paramString, Exception paramException) {
    }
}
