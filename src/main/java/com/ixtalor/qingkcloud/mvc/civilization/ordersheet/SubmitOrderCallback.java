/*
 * Handles the response to submitting a new order: it re-enables the confirm button, then closes
 * the add screen with RESULT_OK on success or shows the server's message otherwise.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.app.Activity;
import android.widget.Toast;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class SubmitOrderCallback implements DataLoadCallback {
    final CitizenOrderAddActivity activity;

    SubmitOrderCallback(CitizenOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String results) {
        // The confirm button is made clickable again on every outcome, including errors, so the
        // user can submit again.
        activity.tvConfrim.setClickable(true);
        PrintLog.printDebug("CitizenOrderAddActivity", "post请求返回数据：" + results);
        String newsData = GsonUtils.getNoteJsonString(results, "results");
        String ret = GsonUtils.getJsonString(newsData, "ret");
        String msg = GsonUtils.getJsonString(newsData, "msg");

        //提交成功
        if ("100".equals(ret)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void retLoad(String results) {
    }

    @Override
    public void loadList(List results) {
    }

    @Override
    public void systemError(Request exception, String message, Exception e) {
        // Network or system failures only restore the button and log; no message is shown to the
        // user.
        activity.tvConfrim.setClickable(true);
        PrintLog.printDebug("CitizenOrderAddActivity", "提交点单接口失败");
    }
}
