/*
 * Parses the details reply, "results" then "body", into a QkhDetailsBean. It fills the activity
 * from that bean and then asks for the share URL. A request failure switches the activity to its
 * no-network view.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.QkhDetailsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.Constants;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class DetailsCallback implements DataLoadCallback {
    final QkhDetailsActivity activity;

    DetailsCallback(QkhDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String result) {
        // The content view is shown before parsing, so it stays up even when the body yields a
        // null bean.
        activity.showContent();
        String resault = GsonUtils.getNoteJsonString(result, "results");
        String body = GsonUtils.getNoteJsonString(resault, "body");
        Gson gson = new Gson();
        QkhDetailsBean bean = gson.fromJson(body, QkhDetailsBean.class);
        if (bean != null) {
            try {
                activity.setQkmarkDetails(bean);
                // The share URL is only requested after setQkmarkDetails returns normally; an
                // exception from either call is printed, and the debug log below still runs.
                activity.shareModel.getShareUrl(Constants.QKMARK_COMPONENT_ID, "3", activity.qkmarkId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PrintLog.printDebug(BaseActivity.TAG, "返回数据body:" + body);
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String result, Exception ex) {
        PrintLog.printDebug(BaseActivity.TAG, "-----轻快号详情获取异常 -----");
        activity.showNoNetWorkView();
    }
}
