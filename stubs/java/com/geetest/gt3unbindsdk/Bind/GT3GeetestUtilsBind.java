// Stand-in for Geetest GT3's GT3GeetestUtilsBind (com.geetest.gt3unbindsdk): no Geetest service here: its dialog's
// 验证 button answers as a solved puzzle does (the API 1 challenge, a validate and a seccode); closing it reports the close.
package com.geetest.gt3unbindsdk.Bind;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtilsBind {
    final Context context_CallBacks;
    GT3GeetestBindListener gtListener;
    boolean noerror = true;
    BindDialog dialog;
    private JSONObject api1Json;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GT3GeetestUtilsBind(Context context) {
        context_CallBacks = context;
    }

    public String getVersion() {
        return "stand-in";
    }

    /** The reply of the app's own captcha-init request (API 1). */
    public void gtSetApi1Json(JSONObject json) {
        api1Json = json;
    }

    public void getGeetest(Context context, String captchaUrl, String validateUrl, String lang,
                           GT3GeetestBindListener listener) {
        gtListener = listener;
        noerror = true;
        if (listener != null) {
            listener.gt3FirstResult(api1Json);
            listener.gt3DialogReady();
        }
        gt3Dismiss();
        dialog = new BindDialog(context, this);
        dialog.show();
    }

    /** The puzzle solved: the result a custom (gt3SetIsCustom) listener validates with the app's server. */
    void solved() {
        JSONObject result = new JSONObject();
        try {
            String challenge = api1Json == null ? "" : api1Json.optString("challenge");
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", "validate-" + challenge);
            result.put("geetest_seccode", "validate-" + challenge + "|jordan");
        } catch (JSONException e) {
            // keys and values are plain strings
        }
        if (gtListener != null) {
            gtListener.gt3GetDialogResult(true, result.toString());
        }
    }

    JSONObject getGeetestStatisticsJson(String error) {
        JSONObject json = new JSONObject();
        try {
            json.put("error", error);
            json.put("challenge", api1Json == null ? "" : api1Json.optString("challenge"));
        } catch (JSONException e) {
            // keys and values are plain strings
        }
        return json;
    }

    void gt3Dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void gt3TestFinish() {
        gt3Dismiss();
    }

    public void gt3TestClose() {
        gt3Dismiss();
    }

    public void cancelAllTask() {
        handler.removeCallbacksAndMessages(null);
    }

    public void cancelUtils() {
        cancelAllTask();
        gt3Dismiss();
        gtListener = null;
    }
}
