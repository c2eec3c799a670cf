/*
 * Handles the password-reset reply for the activity. A ret of "100" shows a long success toast and
 * closes the screen. Any other ret passes the message and code to rollBackPageMessage and also
 * shows the message as a tip. Every path, including a network failure, hides the post loading view
 * and makes the submit button clickable again.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.widget.Toast;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

class RetrievePasswordCallback implements DataLoadCallback {
    final RegistActivity activity;

    RetrievePasswordCallback(RegistActivity activity) {
        this.activity = activity;
    }

    public void loadList(List list) {
    }

    public void loadString(String response) {
        this.activity.showPostLoadingView(false);
        String results = GsonUtils.getNoteJsonString(response, "results");
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        // ret is read again here instead of using the local ret; both come from the same results
        // string, so they agree.
        if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            Toast.makeText(this.activity, "找回密码成功", Toast.LENGTH_LONG).show();
            this.activity.finish();
        } else {
            this.activity.rollBackPageMessage(msg, ret);
            this.activity.showTips(msg);
        }

        this.activity.registSubmitButton.setClickable(true);
    }

    public void retLoad(String s) {
    }

    public void systemError(Request request, String message, Exception e) {
        this.activity.showPostLoadingView(false);
        this.activity.registSubmitButton.setClickable(true);
        this.activity.showTips("找回密码失败");
    }
}
