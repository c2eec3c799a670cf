/*
 * Handles the update check response for the home page. The reply is read as its results node and
 * then that node's ret code. Code 209 shows a blocking dialog whose confirm button and back key
 * both exit the app. Otherwise the body is parsed into CheckUpdateBean. When the app is in examine
 * mode and the activity still has its test notice flag set, the body's description is shown in a
 * dialog whose button clears that flag through HideTestToastListener.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.app.Dialog;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CheckUpdateBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import okhttp3.Call;

class CheckUpdateCallback extends StringResponseCallback {

    final HomePageActivity activity;

    CheckUpdateCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception exc) {
        // A failed request is only logged, and no dialog is shown.
        PrintLog.printError(BaseActivity.TAG, "error:" + exc);
    }

    @Override
    public void onResponse(String json) {
        String newResultJson = GsonUtils.getNoteJsonString(json,"results");
        // ret must be a decimal integer string, because parseInt throws on any other text.
        int ret = Integer.parseInt(GsonUtils.getNoteJsonString(newResultJson,"ret"));
        // 209: the test build has expired, the app exits once the dialog is acknowledged
        if (209 == ret) {
            TextView textView = new TextView(HomePageActivity.homePageActivityInstance);
            textView.setText("测试版已过期，无法使用");
            textView.setPadding(10, 30, 10, 10);
            textView.setGravity(17);
            textView.setTextSize(18.0f);
            Dialog dialogCreate = CommonUtils.getBuilder(HomePageActivity.homePageActivityInstance).setView(textView).setPositiveButton("我知道了", new ExitAppConfirmListener(this)).setOnKeyListener(new BackKeyExitListener(this)).create();
            // Touching outside the dialog cannot close it, which leaves only the button and the
            // back key, and both of them exit.
            dialogCreate.setCanceledOnTouchOutside(false);
            dialogCreate.show();
            return;
        }
        String bodyJson = GsonUtils.getNoteJsonString(newResultJson,"body");
        CheckUpdateBean data = new Gson().fromJson(bodyJson, CheckUpdateBean.class);
        // Gson returns null for a null or empty body string, and in that case handling ends
        // without any message.
        if (data == null) {
            return;
        }
        LogUtils.d("refreshUpdate---isShowTestToast--" + String.valueOf(this.activity.isShowTestToast));
        // Both conditions must hold. Once HideTestToastListener sets isShowTestToast to false,
        // later responses show no notice.
        if (AppConfig.APP_ISEXAMINE && this.activity.isShowTestToast) {
            TextView textView2 = new TextView(HomePageActivity.homePageActivityInstance);
            textView2.setText(data.getDescript());
            textView2.setPadding(10, 30, 10, 10);
            textView2.setGravity(17);
            textView2.setTextSize(18.0f);
            CommonUtils.getBuilder(HomePageActivity.homePageActivityInstance).setView(textView2).setPositiveButton("知道了", new HideTestToastListener(this)).show();
            return;
        }
    }
}
