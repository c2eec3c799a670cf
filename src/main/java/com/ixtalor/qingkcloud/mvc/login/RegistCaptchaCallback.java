/*
 * Handles the reply that initializes the Geetest captcha on the registration screen. A non-empty
 * results.body is parsed into a Verification stored on the activity. That object is turned into
 * the first-step JSON for the Geetest utility, and then the dialog is set up. An empty body means
 * failure, so the server message is shown and the button reset; a network failure also shows a tip
 * and resets the button.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.widget.Toast;
import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Verification;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

class RegistCaptchaCallback implements DataLoadCallback {
    final RegistActivity activity;

    RegistCaptchaCallback(RegistActivity activity) {
        this.activity = activity;
    }

    public void loadList(List list) {
    }

    public void loadString(String s) {
        PrintLog.printDebug("RegistActivity ", "\u521d\u59cb\u5316\u9a8c\u8bc1\u7801 \uff1a " + s);
        this.activity.showLoadingDialog(false);
        String results = GsonUtils.getNoteJsonString(s, "results");
        String body = GsonUtils.getNoteJsonString(results, "body");
        // An empty or missing body is the only failure signal checked here; ret is not read in
        // this handler.
        if (!CommonUtils.isEmpty(body)) {
            this.activity.verification = new Gson().fromJson(body, Verification.class);
            PrintLog.printDebug("RegistActivity ",
                    "----isSuccess--" + "true".equals(this.activity.verification.getSuccess()));
            // success is fixed at 1 and new_captcha at true, whatever the parsed verification
            // reports as its success value; only challenge and gt come from the reply.
            String captchaJson = "{\"success\":1,\"challenge\":"+this.activity.verification.getChallenge()+",\"gt\":"+this.activity.verification.getGtId()+",\"new_captcha\":true}";
            try {
                this.activity.gt3GeetestUtils.gtSetApi1Json(new JSONObject(captchaJson));
                this.activity.setGt3Dialog();
            } catch(JSONException e) {
                e.printStackTrace();
            }

            return;
        }
        String msg =
                CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        ToaskShow.showToast(this.activity, msg, Toast.LENGTH_SHORT);
        this.activity.changeButtonStatus();
    }

    public void retLoad(String s) {
    }

    public void systemError(Request request, String s, Exception e) {
        this.activity.showLoadingView(false);
        this.activity.showTips("\u83B7\u53D6\u9A8C\u8BC1\u7801\u5931\u8D25\uFF0C\u8BF7\u91CD\u65B0\u83B7\u53D6");
        this.activity.changeButtonStatus();
    }
}
