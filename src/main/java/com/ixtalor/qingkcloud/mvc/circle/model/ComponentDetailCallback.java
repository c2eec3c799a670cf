/*
 * Turns the component-detail reply into a one-item list for ComponentModel's listener. When
 * results.ret is "100" it parses body into a CompenInfo and reports it with a count of 1; other
 * codes are only logged, and network errors are logged and reported as loadDataError(true).
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

class ComponentDetailCallback implements DataLoadCallback {
    final ComponentModel componentModel;

    public void retLoad(String s) {
    }

    public void loadString(String s) {
        s = GsonUtils.getNoteJsonString(s, "results");
        if ("100".equals(GsonUtils.getNoteJsonString(s, "ret"))) {
            String s1 = GsonUtils.getNoteJsonString(s, "body");
            Gson gson = new Gson();
            CompenInfo compenInfo = gson.fromJson(s1, CompenInfo.class);
            ArrayList arraylist = new ArrayList();
            arraylist.add(compenInfo);
            // dataListener is called without a null check, so ComponentModel must be given a
            // non-null listener.
            componentModel.dataListener.loadDataSuccess(arraylist, arraylist.size());
            return;
        } else {
            // The listener is not called on this path, so the caller receives neither success nor
            // error for a ret other than 100.
            PrintLog.printDebug("ComponentModel", "\u83b7\u53d6\u7ec4\u4ef6\u4fe1\u606f\u5f02\u5e38");
            return;
        }
    }

    public void loadList(List list) {
    }

    public void systemError(Request request, String s, Exception exception) {
        PrintLog.printError("ComponentModel", (new StringBuilder()).append("\u83b7\u53d6 \u7ec4\u4ef6\u4fe1\u606f\u5931\u8d25 errorInfo :").append(s).append(exception.getMessage()).toString());
        componentModel.dataListener.loadDataError(true);
    }

    ComponentDetailCallback(ComponentModel componentModel1) {
        componentModel = componentModel1;
    }
}
