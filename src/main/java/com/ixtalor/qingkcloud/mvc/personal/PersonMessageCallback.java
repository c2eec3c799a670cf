/*
 * Fills PersonMessageActivity's profile form from the customer-info response. loadString reads
 * results.ret. A ret of 201 calls CommonUtils.auto_login and shows a retry toast. Any other ret
 * parses results into a Customer, keeps its body as activity.customer and copies its fields into
 * the form views. A client error closes the loading dialog and adds a NetErrorLayout; its retry,
 * PersonMessageRetryListener, reopens the dialog and calls initData again.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.List;

import okhttp3.Request;

class PersonMessageCallback implements DataLoadCallback {
    /**
     * 外部类引用
     */
    final PersonMessageActivity activity;

    /**
     * 构造函数
     *
     * @param activity 外部类引用
     */
    PersonMessageCallback(PersonMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载字符串
     *
     * @param str 字符串
     */
    @Override
    public void loadString(String str) {
        // The try catches a non-numeric ret in parseInt and failures from missing fields; views
        // set before the failing step keep their values, and the dialog is still closed below.
        try {
            String results = GsonUtils.getNoteJsonString(str, "results");
            String resultString = GsonUtils.getNoteJsonString(results, "ret");
            // isEmpty is checked first so parseInt never sees an empty ret; "201" takes the
            // re-login path, while "100" or a missing ret fills the form.
            if (!CommonUtils.isEmpty(resultString) && Integer.parseInt(resultString) == 201) {
                //您的登录信息已失效
                CommonUtils.auto_login(activity);
                activity.showToast("获取资料失败，请重试!", R.mipmap.ic_launcher, Gravity.CENTER);
                activity.showLoadingDialog(false);
                // The early return skips the shared dialog close at the end, so the dialog is
                // closed just before it.
                return;
            } else {
                Gson gson = new Gson();
                // Here the Customer is parsed from results itself and the profile is taken from
                // its getBody(), not from a separate "body" string.
                Customer customer = gson.fromJson(results, Customer.class);
                activity.customer = customer.getBody();
                activity.photoDialog.setCustomerImg(activity.customer.getCustomerImg());
                PrintLog.printError("PersonMessageActivity", activity.customer.getCustomerImg());
                // headImgNum keeps the server image value; SaveProfileCallback stores it when no
                // local image path is set.
                activity.headImgNum = activity.customer.getCustomerImg();
                activity.personMessageHeadImg.setVisibility(View.VISIBLE);
                CommonUtils.setUserHeadImg(activity, activity.personMessageHeadImg, activity.headImgNum);
                activity.personMessageNameView.setText(activity.customer.getCustomerName());
                activity.personMessageRealNameView.setText(activity.customer.getRealName());
                activity.personMessageBirthDay.setText(activity.customer.getBirthday());
                // Gender 1 shows male and 2 shows female; any other value leaves the text
                // unchanged.
                if (1 == activity.customer.getGender()) {
                    activity.personMessageSex.setText("男");
                } else if (2 == activity.customer.getGender()) {
                    activity.personMessageSex.setText("女");
                }
                if (!CommonUtils.isEmpty(activity.customer.getAddress())) {
                    // Underscores in the stored address become spaces, so "A_B_C" shows as "A B
                    // C".
                    activity.personMessageAddress.setText(activity.customer.getAddress().replace("_", " "));
                }
                activity.personMessageQq.setText(activity.customer.getQqNum());
                activity.personMessageEmail.setText(activity.customer.getEmail());
                // The login name is read only as a fallback for the mobile field.
                String phoneNum = SharedPreUtils.getPreStringInfo(activity, "userName");
                // 资料中没有手机号时，用登录名中的手机号填入
                if (!CommonUtils.isEmpty(activity.customer.getMobile())) {
                    activity.personMessageMobile.setText(activity.customer.getMobile());
                } else if (CommonUtils.checkMobile(activity, phoneNum, null)) {
                    activity.personMessageMobile.setText(phoneNum);
                }
                // A filled mobile field is locked against editing; an empty one stays editable so
                // the user can type a number.
                if (activity.personMessageMobile.getText() != null && activity.personMessageMobile.getText().length() > 0) {
                    activity.personMessageMobile.setFocusable(false);
                    activity.personMessageMobile.setFocusableInTouchMode(false);
                } else {
                    activity.personMessageMobile.setFocusable(true);
                    activity.personMessageMobile.setFocusableInTouchMode(true);
                }
            }
        } catch (Exception e) {
            PrintLog.printError("PersonMessageActivity", e.getMessage());
        }
        activity.showLoadingDialog(false);
    }

    /**
     * 客户端错误
     *
     * @param request   请求信息
     * @param errorMsg  错误信息
     * @param exception 异常
     */
    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {
        activity.showLoadingDialog(false);
        //加上界面
        NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new PersonMessageRetryListener(PersonMessageCallback.this));
        // The error layout is added only while personPageLayout exists.
        if (activity.personPageLayout != null) {
            activity.personPageLayout.addView(netErrorLayout);
        }
    }

    /**
     * 加载对象列表
     *
     * @param objectList 对象列表
     */
    @Override
    public void loadList(List objectList) {

    }

    /**
     * 服务器返回提示
     *
     * @param json 字符串
     */
    @Override
    public void retLoad(String json) {

    }
}
