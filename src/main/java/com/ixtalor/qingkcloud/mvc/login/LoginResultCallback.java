/*
 * Processes the login reply for LoginActivity, for both password login (loginType 0) and the
 * third-party path. On ret "100" it parses the reply into a Customer, stores token, profile fields
 * and credentials in shared preferences and AppContext, registers the device token, records the
 * login statistic, sets an activity result chosen by pageFrom, broadcasts the login action and
 * finishes. Any other code shows the server message through showTips, and a transport error shows
 * a fixed retry message.
 */
package com.ixtalor.qingkcloud.mvc.login;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatisticUtils;
import com.ixtalor.qingkcloud.mvc.circle.RecomActivity;
import com.ixtalor.qingkcloud.mvc.civilization.CivilizationActDetailActivity;
import com.ixtalor.qingkcloud.mvc.civilization.ordersheet.CitizenOrderListActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveVideoBroadDetailActivity;
import com.ixtalor.qingkcloud.mvc.personal.ParentMessageActivity;

import java.util.List;

import okhttp3.Request;

class LoginResultCallback implements DataLoadCallback {
    final LoginActivity activity;

    LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void loadString(String result) {
        // 返回结果含用户token，不写入日志
        PrintLog.printError("LoginActivity", "result received");
        // The button style and loading view are reset before parsing so that both the success and
        // the failure branch leave the form usable again.
        activity.changeButtonStyle();
        activity.showPostLoadingView(false);
        // The payload is nested: the "results" node holds "ret" and "msg", and that same node is
        // parsed as the Customer below.
        String msgs = GsonUtils.getNoteJsonString(result, "results");
        String code = GsonUtils.getNoteJsonString(msgs, "ret");
        if ("100".equals(code)) {
            activity.submitDeviceToken();
            // 修改登录状态
            SharedPreUtils.setBooleanToPre(activity, "changeLoginState", true);
            SharedPreUtils.setBooleanToPre(activity, "wuawtopbuaoostdpxwttxpdqawqqtbtsfromLogin", true);
            Gson gson = new Gson();
            // Customer is built from the "results" node itself, and its body supplies the token,
            // id, name and image saved next.
            Customer customer = gson.fromJson(msgs, Customer.class);

            AppContext.getInstance().setCustomerHeadImg(customer.getCustomerImg());
            //用户token 信息保存
            String token = customer.getBody().getToken();
            SharedPreUtils.setStringToPre(activity, "user_token", token);
            SharedPreUtils.setStringToPre(activity, "user_customerId", customer.getBody().getCustomerId());
            SharedPreUtils.setStringToPre(activity, "user_customerName", customer.getBody().getCustomerName());
            SharedPreUtils.setStringToPre(activity, "user_customerImg", customer.getBody().getCustomerImg());
            // loginType 0 saves the typed user name and the password as an MD5 digest passed
            // through CommonUtils.encryptRSA; any other type saves the third-party uid and token
            // instead, under the same userName key.
            if (activity.loginType == 0) {
                SharedPreUtils.setStringToPre(activity, "userName", activity.nameView.getText().toString());
                String pass = CommonUtils.encryptRSA(MD5.GetMD5Code(activity.passwordView.getText().toString()));
                SharedPreUtils.setStringToPre(activity, "userPass", pass);
            } else {
                SharedPreUtils.setStringToPre(activity, "userName", activity.uid);
                SharedPreUtils.setStringToPre(activity, "thirdToken", activity.token);
            }
            AppContext.getInstance().setCustomer(customer);
            // loginType is stored next to the credentials, marking which of the two kinds userName
            // holds.
            SharedPreUtils.setIntToPre(activity, "loginType", activity.loginType);
            if (!CommonUtils.isEmpty(customer.getCustomerImg()))
                AppContext.getInstance().setCustomerHeadImg(customer.getBody().getCustomerImg());

            // The keyboard is dismissed through the password field's window token before the
            // screen closes.
            InputMethodManager imm2 = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm2.hideSoftInputFromWindow(activity.passwordView.getWindowToken(), 0);
            CommonUtils.registerDeviceToken(activity);
            StatisticUtils.getInstance().appLogin();
            // pageFrom selects the result Intent returned to the caller; a pageFrom matching none
            // of these strings sets no result, and "qkhhomepage" returns RESULT_OK with no data.
            if ("webView".equals(activity.pageFrom)) {
                Intent intent = new Intent();
                intent.putExtra("pageFrom", "loginPage");
                activity.setResult(RESULT_OK, intent);
            } else if ("leaveMessage".equals(activity.pageFrom)) {
                Intent intent = null;
                // For leaveMessage the target depends on the stored hasLiveModel flag:
                // HomePageActivity when true, otherwise RecomActivity marked with pageFrom
                // loginPage.
                if (SharedPreUtils.getPreBooleanInfo(activity, "wuawtopbuaoostdpxwttxpdqawqqtbts_hasLiveModel"))
                    intent = new Intent(activity, HomePageActivity.class);
                else {
                    intent = new Intent(activity, RecomActivity.class);
                    intent.putExtra("pageFrom", "loginPage");
                }
                activity.setResult(RESULT_OK, intent);
            } else if ("notificationMessagePage"
                    .equals(activity.pageFrom)) {
                Intent intent = new Intent(activity, ParentMessageActivity.class);
                activity.setResult(RESULT_OK, intent);
            } else if ("liveVideoBroadDetailPage"
                    .equals(activity.pageFrom)) {
                PrintLog.printDebug(BaseActivity.TAG, "--登录成功  返回页面--");
                Intent intent = new Intent(activity, LiveVideoBroadDetailActivity.class);
                activity.setResult(RESULT_OK, intent);
            } else if ("activityInfo".equals(activity.pageFrom)) {
                Intent intent = new Intent(activity, CivilizationActDetailActivity.class);
                activity.setResult(RESULT_OK, intent);
            } else if("citizenslist".equals(activity.pageFrom)){
                Intent intent = new Intent(activity, CitizenOrderListActivity.class);
                activity.setResult(RESULT_OK, intent);
            }else if("qkhhomepage".equals(activity.pageFrom)){
                activity.setResult(RESULT_OK);
            }
            // The broadcast and finish run for every successful login, whatever pageFrom was.
            Intent intent = new Intent("qky.user.action_is_login");
            activity.sendBroadcast(intent);
            activity.finish();
        } else {
            // A code other than 100 keeps the activity open and shows the server message with
            // quotes removed.
            activity.showTips(CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(msgs, "msg")));
        }
    }

    @Override
    public void retLoad(String code) {
        PrintLog.printError("LoginActivity", "code:" + code);
    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        // Network or system failures reset the button, show a fixed retry prompt and hide the
        // loading view, leaving the entered credentials in place.
        PrintLog.printError("LoginActivity", "errorInfo:" + errorInfo);
        activity.changeButtonStyle();
        activity.showTips("登录失败，请稍候重试");
        activity.showPostLoadingView(false);
    }

    @Override
    public void loadList(List list) {

    }
}
