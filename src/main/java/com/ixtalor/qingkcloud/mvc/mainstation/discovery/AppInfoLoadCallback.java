/*
 * Receives the app detail response for AppInfoActivity and fills the page header from it.
 * loadString unwraps the JSON twice and parses the innermost text with Gson into an AppBean, which
 * it stores in the activity's item field. A null bean or an empty app name shows the default image
 * and the error view. Otherwise the share button is enabled and the header presenter is filled. A
 * request failure calls showErrorView(true) instead of false, and loadList and retLoad do nothing.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class AppInfoLoadCallback implements DataLoadCallback {
    final AppInfoActivity activity;

    AppInfoLoadCallback(AppInfoActivity this$0) {
        activity = this$0;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String retData) {

    }

    @Override
    public void loadString(String string) {
        PrintLog.printDebug("AppInfoActivity", "获取appinfo成功");
        // The bean sits in the body node inside the results node, so the results text must be
        // extracted first and body read from it.
        String results = GsonUtils.getNoteJsonString(string, "results");
        String body = GsonUtils.getNoteJsonString(results, "body");
        Gson gson = new Gson();
        activity.item = gson.fromJson(body, AppBean.class);
        // The error view is hidden before the result is checked, which clears any earlier failure
        // once a response arrives.
        activity.appErrorView.setVisibility(View.GONE);
        if (activity.item == null || CommonUtils.isEmpty(activity.item.getAppName())) {
            PrintLog.printDebug("AppInfoActivity", "AppBean 为空 ");
            activity.defaultImg.setVisibility(View.VISIBLE);
            // 显示页面加载异常
            activity.showErrorView(false);
        } else {
            // The id comes from the activity rather than from the response, so the bean carries
            // the id that the page is showing.
            activity.item.setAppId(activity.appInfoId);
            activity.detailSharePart.setVisibility(View.VISIBLE);
            // Share clicks go to the activity's own onClick.
            activity.detailShare.setOnClickListener(activity);
            activity.defaultImg.setVisibility(View.GONE);
            activity.topPresenter.setDetailDatas(activity.item);
            activity.showLoadingView(false);
        }
    }

    @Override
    public void systemError(Request request, String errMsg, Exception exception) {
        PrintLog.printDebug("AppInfoActivity", "加载数据详情失败");
        activity.showErrorView(true);
    }
}
