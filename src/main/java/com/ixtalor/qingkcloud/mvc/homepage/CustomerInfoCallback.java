/*
 * Handles the customer-info response for the home page by reading its "results" node. When "ret"
 * is "100" and the body carries a token, it stores token, id, name and head image in shared
 * preferences, caches the Customer in AppContext, registers the device token and reports a login.
 * Any other ret, an empty token or a failed request clears the stored user info instead, and a
 * failure also sets the "changeLoginState" preference to true.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatisticUtils;

import java.util.List;

import okhttp3.Request;

class CustomerInfoCallback implements DataLoadCallback {
    final HomePageActivity activity;

    CustomerInfoCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {
        PrintLog.printError(BaseActivity.TAG,"list:" + list);
    }

    @Override
    public void loadString(String json) {
        // the response carries the user token, so its content is not logged
        PrintLog.printError(BaseActivity.TAG,"result received");
        // The "results" node is used twice: once here to read its "ret" code, and again below when
        // it is parsed as the whole Customer.
        final String result = GsonUtils.getNoteJsonString(json, "results");
        String ret = GsonUtils.getNoteJsonString(result, "ret");
        // Comparing from the constant means a null ret is handled like any other code other than
        // "100" and clears the user info.
        if ("100".equals(ret)) {
            Gson gson = new Gson();
            Customer customer = gson.fromJson(result, Customer.class);
            // AppContext gets the head image from the top-level Customer, while the preferences
            // below take it from the body.
            AppContext.getInstance().setCustomerHeadImg(customer.getCustomerImg());
            String headImg = customer.getBody().getCustomerImg();
            String userToken = customer.getBody().getToken();
            // An empty token counts as logged out even when ret is "100".
            if (CommonUtils.isEmpty(userToken)) {
                // Clearing goes through the static homePageActivityInstance rather than the
                // activity field, here and in the other clearing paths.
                CommonUtils.cleanUserInfo(HomePageActivity.homePageActivityInstance);
            } else {
                String customerName = customer.getBody().getCustomerName();
                SharedPreUtils.setStringToPre(activity, "user_token", userToken); //用户登陆令牌
                SharedPreUtils.setStringToPre(activity, "user_customerId", customer.getBody().getCustomerId()); //用户ID
                SharedPreUtils.setStringToPre(activity, "user_customerName", customerName); //用户名称
                SharedPreUtils.setStringToPre(activity, "user_customerImg", headImg); //头像
                // The local head image entry is reset to empty on each successful load.
                SharedPreUtils.setStringToPre(activity, "user_localHeadImg", ""); //本地头像
                PrintLog.printError(BaseActivity.TAG, "user_customerId:" + customer.getBody().getCustomerId());
                AppContext.getInstance().setCustomer(customer);
                CommonUtils.registerDeviceToken(activity);
                StatisticUtils.getInstance().appLogin();
            }
        } else {
            CommonUtils.cleanUserInfo(HomePageActivity.homePageActivityInstance);
        }
    }

    @Override
    public void retLoad(String ret) {
        PrintLog.printError(BaseActivity.TAG,"code:" + ret);
    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        PrintLog.printError(BaseActivity.TAG,"errorInfo:" + errorInfo);
        CommonUtils.cleanUserInfo(HomePageActivity.homePageActivityInstance);
        SharedPreUtils.setBooleanToPre(HomePageActivity.homePageActivityInstance, "changeLoginState", true);
    }
}
