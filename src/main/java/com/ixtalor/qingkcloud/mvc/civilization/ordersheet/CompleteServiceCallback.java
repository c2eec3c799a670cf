/*
 * Handles the reply to the "complete" request sent by
 * MyOrderOrServerDetailsActivity.confirmService, reading "ret" and "msg" from the nested "results"
 * object. Success toasts a confirmation, flags the activity to return RESULT_OK on exit and
 * schedules a DetailsRefreshTask; failure toasts the server message.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.widget.Toast;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class CompleteServiceCallback implements DataLoadCallback {
    final MyOrderOrServerDetailsActivity detailsActivity;

    CompleteServiceCallback(MyOrderOrServerDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void loadString(String data) {
        String results = GsonUtils.getNoteJsonString(data, "results");
        String ret = GsonUtils.getJsonString(results, "ret");
        String msg = GsonUtils.getJsonString(results, "msg");
        PrintLog.printDebug(BaseActivity.TAG, "ret===" + results + data);
        // Only a ret of "100" counts as success; an empty ret or any other code lands here and
        // shows msg, which may itself be empty.
        if (CommonUtils.isEmpty(ret) || !"100".equals(ret)) {
            Toast.makeText(detailsActivity, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(detailsActivity, "已成功确认志愿者完成服务", Toast.LENGTH_SHORT).show();
            // With backRefresh set, the activity returns RESULT_OK on exit. The DetailsRefreshTask
            // runs on the activity's handler one second later.
            detailsActivity.backRefresh = true;
            detailsActivity.handler.postDelayed(new DetailsRefreshTask(this), 1000);
        }
    }

    @Override
    public void loadList(List data) {

    }

    @Override
    public void retLoad(String data) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        PrintLog.printDebug("MyOrderOrServerDetailsActivity", "-----请求出现异常 -----");
        detailsActivity.showLoadingView(false, detailsActivity.parentLayout);
    }
}
