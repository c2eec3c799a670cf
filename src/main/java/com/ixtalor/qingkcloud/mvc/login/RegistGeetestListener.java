/*
 * Adapts the Geetest bind SDK's callbacks to the registration screen. The parameter maps returned
 * by gt3CaptchaApi1 and gt3SecondResult combine the device id, the current timestamp, the stored
 * user token and the activity's current Verification. When the dialog yields its result, the three
 * geetest fields are passed to submitPostData. A close or an error resets the registration button
 * on the UI thread, and an error first cancels all pending Geetest tasks; the other callbacks only
 * log or defer to the SDK.
 */
package com.ixtalor.qingkcloud.mvc.login;

import com.geetest.gt3unbindsdk.Bind.GT3GeetestBindListener;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class RegistGeetestListener extends GT3GeetestBindListener {

    final RegistActivity activity;

    RegistGeetestListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, String> gt3CaptchaApi1() {
        // The token is read from shared preferences on each call rather than cached in this
        // listener.
        Map<String, String> map = new HashMap();
        map.put("udid", AppContext.uid());
        map.put("timestamp", AppContext.timestamp());
        map.put("token",
            SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token"));
        map.put("os_type", "android");
        map.put("v", "4.5.0.0");
        map.put("terminal", "1");
        map.put("appid", AppContext.appid());
        return map;
    }

    @Override
    public void gt3CloseDialog(int closeType) {
        PrintLog.printDebug("RegistActivity ", "关闭方式>>>>>>>>>>>>---" + closeType);
        // The reset is posted with runOnUiThread so changeButtonStatus runs on the UI thread,
        // whatever thread delivers this callback.
        this.activity.runOnUiThread(new RegistButtonResetRunnable(this));
    }

    @Override
    public void gt3DialogOnError(String error) {
        PrintLog.printDebug(BaseActivity.TAG, "---验证码验证出错--" + error);
        // Cancels pending Geetest work before handing the button reset to the UI thread.
        this.activity.gt3GeetestUtils.cancelAllTask();
        this.activity.runOnUiThread(new RegistButtonResetTask(this));
    }

    @Override
    public void gt3DialogReady() {
        PrintLog.printDebug("RegistActivity ", "准备弹出框");
    }

    @Override
    public void gt3DialogSuccessResult(String res) {
        PrintLog.printDebug("RegistActivity ", "-二次验证完成的回调-" + res);
        super.gt3DialogSuccessResult(res);
    }

    @Override
    public void gt3FirstResult(JSONObject jSONObject) {
        PrintLog.printDebug("RegistActivity ", "----第一个URL返回的数据--" + jSONObject);
    }

    @Override
    public void gt3GeetestStatisticsJson(JSONObject jSONObject) {
        PrintLog.printDebug("RegistActivity ", "---gt3GeetestStatisticsJson--" + jSONObject);
        if (jSONObject != null) {
            PrintLog.printDebug("RegistActivity ",
                    "---gt3GeetestStatisticsJson--" + jSONObject.toString());
        }
        super.gt3GeetestStatisticsJson(jSONObject);
    }

    @Override
    public void gt3GetDialogResult(String result) {
        super.gt3GetDialogResult(result);
    }

    @Override
    public Map<String, String> gt3SecondResult() {
        Map<String, String> params = new HashMap();
        params.put("challenge", this.activity.verification.getChallenge());
        params.put("validate", this.activity.verification.getGtId());
        params.put("seccode", this.activity.verification.getSuccess());
        params.put("udid", AppContext.uid());
        params.put("timestamp", AppContext.timestamp());
        params.put("token",
                SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token"));
        params.put("os_type", "android");
        params.put("v", "4.5.0.0");
        params.put("terminal", "1");
        params.put("appid", AppContext.appid());
        return params;
    }

    @Override
    public void gt3GetDialogResult(boolean status, String res) {
        PrintLog.printDebug("RegistActivity ", "===两个参数==gt3GetDialogResult=====" + res);
        try {
            JSONObject result=  new JSONObject(res);
            this.activity.submitPostData(result.getString("geetest_challenge"), result.getString("geetest_validate"), result.getString("geetest_seccode"));
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean gt3SetIsCustom() {
        return true;
    }

}
