package com.ixtalor.qingkcloud.mvc.webpage;

import android.view.View;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 网页地址（common/getWebUrl、common/thirdLoginUrl），拿到后打开
 */
class WebUrlCallback implements DataLoadCallback {
    final CommonWebActivity activity;

    WebUrlCallback(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {}

    @Override
    public void loadString(String result) {
        String body = GsonUtils.getNoteJsonString(GsonUtils.getNoteJsonString(result, "results"), "body");
        activity.loadPageUrl(CommonUtils.removeQuotes(GsonUtils.getJsonString(body, "url")));
    }

    @Override
    public void retLoad(String msg) {
        activity.showLoadingView(false);
        activity.webPageNoContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printError("WebUrlCallback", "获取网页地址失败：" + msg);
        retLoad(msg);
    }
}
