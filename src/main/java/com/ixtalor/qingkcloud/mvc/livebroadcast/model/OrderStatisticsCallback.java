/*
 * Raw-typed callback for LiveViewBroadModel.addOrderStatistics that only logs the JSON reply under
 * the LiveViewBroadModel tag. List and ret results are ignored.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

 final class OrderStatisticsCallback implements DataLoadCallback {
    OrderStatisticsCallback() {
    }

    @Override
    public void loadList(List tList) {
    }

    @Override
    public void loadString(String jsonData) {
        PrintLog.printDebug("LiveViewBroadModel", "预约统计 result ： " + jsonData);
    }

    @Override
    public void retLoad(String retData) {
    }

    /**
     * Errors produce neither a log entry nor any callback to the caller.
     */
    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
    }
}
