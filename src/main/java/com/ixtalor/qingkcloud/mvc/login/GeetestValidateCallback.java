/*
 * Handles the server reply to the captcha-validation request on the registration screen. When ret
 * is "100", it requests the SMS code, clears the captcha state and finishes the Geetest flow.
 * Otherwise it shows the server message, resets the button and closes the Geetest dialog.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.widget.Toast;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class GeetestValidateCallback implements DataLoadCallback {
    final RegistActivity activity;

    GeetestValidateCallback(RegistActivity activity) {
        this.activity = activity;
    }

    public void loadList(List list) {
    }

    public void loadString(String res) {
        PrintLog.printDebug("RegistActivity ", "验证验证码是否成功 :" + res);
        String results = GsonUtils.getNoteJsonString(res, "results");
        // Only a ret equal to "100" inside the results object counts as success; any other value,
        // including a missing one, takes the failure branch.
        if("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            this.activity.getSmsCode();
            // Resets the captcha state held on the activity once the check has passed.
            this.activity.verification = null;
            this.activity.showYanZhengDialog = false;
            this.activity.gt3GeetestUtils.gt3TestFinish();

        }else {
            String msg =
                    CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
            ToaskShow.showToast(this.activity, msg, Toast.LENGTH_SHORT);
            this.activity.changeButtonStatus();
            this.activity.gt3GeetestUtils.gt3TestClose();
        }

    }

    public void retLoad(String response) {
    }

    /**
     * A transport failure only shows a fixed toast and re-enables the button; this path makes no
     * Geetest call.
     */
    public void systemError(Request request, String message, Exception e) {
        ToaskShow.showToast(this.activity, "验证失败", Toast.LENGTH_SHORT);
        this.activity.changeButtonStatus();
    }
}
