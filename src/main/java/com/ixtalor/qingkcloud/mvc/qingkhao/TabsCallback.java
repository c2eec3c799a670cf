/*
 * Turns the tabs reply, "results" then "body", into a QkhTabsBean and hands it to the activity's
 * getTabList. On a request failure it hides the pager area. It shows the empty view only when the
 * device is offline.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.QkhTabsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class TabsCallback implements DataLoadCallback {
    final QkhDetailsActivity activity;

    TabsCallback(QkhDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String result) {
        try {
            String results = GsonUtils.getNoteJsonString(result, "results");
            String body = GsonUtils.getNoteJsonString(results, "body");
            Gson gson = new Gson();
            // Gson returns null for a null body, so getTabList can receive null here. Malformed
            // JSON instead throws and is caught below, and then getTabList is not called.
            QkhTabsBean bean = gson.fromJson(body, QkhTabsBean.class);
            activity.getTabList(bean);
            PrintLog.printDebug(BaseActivity.TAG, "返回数据body:" + body);
        } catch (JsonSyntaxException jsone) {
            jsone.printStackTrace();
        }
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String result, Exception ex) {
        activity.emptyView.setVisibility(View.GONE);
        activity.viewPager.setVisibility(View.GONE);
        activity.centerRl.setVisibility(View.GONE);
        activity.topRl.setVisibility(View.GONE);
        PrintLog.printDebug(BaseActivity.TAG, "-----轻快号tab获取异常 -----");

        // When the device is still connected, the failure leaves all four views hidden.
        if (!NetworkUtils.isConnected()) {
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
