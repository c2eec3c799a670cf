/*
 * Handles the reply to the password-reset submission from FindPasswordActivity. The reply's
 * "results" node is read, and its "ret" code picks one of three outcomes: 100 closes the screen,
 * 11012 resets the form and captcha, and any other code clears only the SMS code field. Server
 * text from "msg" is shown as a toast with quotes removed.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.Toast;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class FindPasswordResultCallback implements DataLoadCallback {
    final FindPasswordActivity activity;

    FindPasswordResultCallback(FindPasswordActivity activity) {
        this.activity = activity;
    }


    @Override
    public void loadString(String result) {
        String msgs = GsonUtils.getNoteJsonString(result, "results");
        String ret = GsonUtils.getNoteJsonString(msgs, "ret");
        if ("100".equals(ret)) {
            // The activity is finished first and the success toast is then raised with the
            // finishing activity as its context.
            activity.finish();
            ToaskShow.showToast(activity, "找回密码成功", Toast.LENGTH_SHORT);
        } else if ("11012".equals(ret)) {
            // Clears the captcha, password and SMS code inputs, then calls changeButtonState so
            // the button reflects the empty fields, and requests a fresh captcha image with its
            // refresh control made visible.
            activity.findPassRandomText.setText("");
            activity.findPassPassText.setText("");
            activity.findPassYanzhengText.setText("");
            activity.changeButtonState();
            activity.getRandomImg();
            activity.findPassRandomPart.setBackgroundDrawable(null);
            activity.findPassRefreshRandomImg.setVisibility(View.VISIBLE);
            ToaskShow.showToast(activity,
                    CommonUtils.removeQuotes(
                            GsonUtils.getNoteJsonString(msgs, "msg")), Toast.LENGTH_SHORT);
        } else {
            // Other codes keep the password and captcha text and clear only the SMS code.
            activity.findPassYanzhengText.setText("");
            ToaskShow.showToast(activity,
                    CommonUtils.removeQuotes(
                            GsonUtils.getNoteJsonString(msgs, "msg")),
                    Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String code) {

    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {

    }

}
