/*
 * Handles the registration submit reply. On ret "100" it saves to shared preferences the entered
 * user name, the encrypted password and the login type, plus the token, id, name and image from
 * the reply body. It then shows a success toast and closes the login screen, if an instance
 * exists, and this screen. Any other ret goes to rollBackPageMessage with the message and code. In
 * every outcome, including a network failure, the submit button becomes clickable again and the
 * post loading view is hidden.
 */
package com.ixtalor.qingkcloud.mvc.login;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class RegistSubmitCallback implements DataLoadCallback {
    final RegistActivity activity;

    RegistSubmitCallback(RegistActivity registActivity) {
        this.activity = registActivity;
    }

    public void loadList(List list) {
    }

    public void loadString(String s) {
        String results = GsonUtils.getNoteJsonString(s, "results");
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        this.activity.showPostLoadingView(false);
        if ("100".equals(ret)) {
            SharedPreUtils.setBooleanToPre(this.activity, "changeLoginState", true);
            SharedPreUtils.setStringToPre(this.activity, "userName", this.activity.registNameText.getText().toString());
            // The stored password is the RSA encryption of the MD5 hash of the typed text, not the
            // text itself.
            String encryptedPass = CommonUtils.encryptRSA(MD5.GetMD5Code(this.activity.registPassText.getText().toString()));
            SharedPreUtils.setStringToPre(this.activity, "userPass", encryptedPass);
            SharedPreUtils.setIntToPre(this.activity, "loginType", 0);
            SharedPreUtils.setBooleanToPre(this.activity, "changeLoginState", true);
            // The same results JSON that carried ret is parsed into a Customer; its body supplies
            // the token and profile fields saved below.
            Customer customer = new Gson().fromJson(results, Customer.class);
            String token = customer.getBody().getToken();
            SharedPreUtils.setStringToPre(this.activity, "user_token", token);
            SharedPreUtils.setStringToPre(this.activity, "user_customerId", customer.getBody().getCustomerId());
            SharedPreUtils.setStringToPre(this.activity, "user_customerName", customer.getBody().getCustomerName());
            SharedPreUtils.setStringToPre(this.activity, "user_customerImg", customer.getBody().getCustomerImg());
            if (!CommonUtils.isEmpty(customer.getCustomerImg())) {
                AppContext.getInstance().setCustomerHeadImg(customer.getBody().getCustomerImg());
            }
            SharedPreUtils.setBooleanToPre(this.activity, "wuawtopbuaoostdpxwttxpdqawqqtbtsisFromRegist", true);
            ToaskShow.getInstance().ToastShow(this.activity, null, "+20", "注册成功");
            // The login screen is finished through its static instance when one exists, then this
            // screen, so neither remains after a successful registration.
            if (LoginActivity.instance != null) {
                LoginActivity.instance.finish();
            }
            this.activity.finish();
        } else {
            this.activity.rollBackPageMessage(msg, ret);
        }
        this.activity.registSubmitButton.setClickable(true);
    }

    public void retLoad(String s) {
    }

    public void systemError(Request request, String message, Exception e) {
        this.activity.registSubmitButton.setClickable(true);
        this.activity.showTips("\u6ce8\u518c\u5931\u8d25");
        this.activity.showPostLoadingView(false);
    }
}
