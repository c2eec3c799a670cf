/*
 * Receives the search request's outcome for the search activity: a successful response is
 * unwrapped to its tab data and passed on, while a failure switches the activity to its no-network
 * view.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.QkhTabsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class SearchResultCallback implements DataLoadCallback {
    final QkmarkContentSearchActivity activity;


    SearchResultCallback(QkmarkContentSearchActivity activity) {
        this.activity = activity;
    }

    public void loadString(String response) {
        String dataStr = GsonUtils.getNoteJsonString(response, "results");
        // The payload is nested two levels, results and then body, and only the body object is
        // mapped to QkhTabsBean.
        String bodyStr = GsonUtils.getNoteJsonString(dataStr, "body");
        QkhTabsBean tabsBean = new Gson().fromJson(bodyStr, QkhTabsBean.class);
        this.activity.getTabList(tabsBean);
        PrintLog.printDebug(BaseActivity.TAG, "返回数据body:" + bodyStr);
    }

    /**
     * The list and retLoad callbacks have empty bodies, so only string responses and errors reach
     * the activity.
     */
    public void loadList(List datas) {
    }

    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printDebug(BaseActivity.TAG, "-----轻快搜索异常 -----");
        this.activity.showNoNetWorkView();
    }

    public void retLoad(String retObj) {
    }
}
