/*
 * Handles the reply to a password change request. The posting indicator is hidden in every
 * outcome. When ret is 100, the new password is stored in encrypted form under userPass and the
 * screen closes. Otherwise the server msg or a fixed retry message is shown as a tip.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.widget.Toast;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.List;

import okhttp3.Request;

class UpdatePasswordCallback implements DataLoadCallback {

    final UpdatePasswordActivity activity;

    UpdatePasswordCallback(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String json) {
        activity.showPostLoadingView(false);
        json = GsonUtils.getNoteJsonString(json, "results");
        String ret = GsonUtils.getNoteJsonString(json, "ret");

        if ("100".equals(ret) ) {
            // The new password is read again from newPassEditView when the reply arrives, so the
            // field must still hold the submitted text. What gets stored is the RSA encryption of
            // its MD5 hash, not the plain text.
            String newPass = MD5.GetMD5Code(activity.newPassEditView.getText().toString());
            String encodeNewPass = CommonUtils.encryptRSA(newPass);
            SharedPreUtils.setStringToPre(activity, "userPass", encodeNewPass);
            Toast.makeText(activity, "修改密码成功", Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            String msg = CommonUtils.removeQuotes(GsonUtils
                    .getNoteJsonString(json, "msg"));
            activity.showTips(msg);
        }
    }

    @Override
    public void systemError(Request request, String err, Exception e) {
        activity.showPostLoadingView(false);
        activity.showTips("修改密码失败，请稍后重试");
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String ret) {

    }
}
