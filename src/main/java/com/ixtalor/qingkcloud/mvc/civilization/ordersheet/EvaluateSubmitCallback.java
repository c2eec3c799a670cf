/*
 * Handles the server reply to the order evaluation sent by SheetEvaluateActivity. It pulls the ret
 * code out of the nested results object. On success it shows a confirmation toast and posts
 * FinishActivityTask on the activity's handler to close the screen.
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

class EvaluateSubmitCallback implements DataLoadCallback {
    final SheetEvaluateActivity activity;

    EvaluateSubmitCallback(SheetEvaluateActivity evaluateActivity) {
        activity = evaluateActivity;
    }

    @Override
    public void loadString(String response) {
        // The response is parsed in two steps: first the results node is extracted as JSON text,
        // then ret is read from inside that text.
        String ret = GsonUtils.getNoteJsonString(response, "results");
        String retStr = GsonUtils.getJsonString(ret, "ret");
        GsonUtils.getJsonString(ret, "msg");
        PrintLog.printDebug(BaseActivity.TAG, "ret===" + ret + response);
        // Only a ret of exactly "100" counts as success; an empty or any other value leaves the
        // screen open with no toast.
        if (!CommonUtils.isEmpty(retStr) && "100".equals(retStr)) {
            Toast.makeText(activity, "已成功评价", Toast.LENGTH_SHORT).show();
            // The activity closes one second after the toast, through the Handler the activity
            // created on its main thread.
            activity.handler.postDelayed(new FinishActivityTask(this), 1000);
        }
    }

    @Override
    public void retLoad(String response) {
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void systemError(Request request, String errorMesssage, Exception e) {
    }
}
