package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.MyOrderVolunteerDetailsBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/** 我的点单/服务详情回调 */
class MyOrderDetailsCallback implements DataLoadCallback {
    final MyOrderOrServerDetailsActivity activity;

    MyOrderDetailsCallback(MyOrderOrServerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String data) {
        activity.showLoadingView(false, activity.parentLayout);
        String results = GsonUtils.getNoteJsonString(data, "results");
        if (!"100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            activity.showErrorPage();
            return;
        }
        String body = GsonUtils.getNoteJsonString(results, "body");
        PrintLog.printDebug("MyOrderOrServerDetailsActivity", "返回数据body:" + body);
        activity.showDetails(new Gson().fromJson(body, MyOrderVolunteerDetailsBean.class));
    }

    @Override
    public void loadList(List data) {

    }

    @Override
    public void retLoad(String data) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        activity.showLoadingView(false, activity.parentLayout);
        activity.showErrorPage();
    }
}
