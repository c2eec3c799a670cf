package com.ixtalor.qingkcloud.mvc.webpage;

import android.widget.Toast;
import android.view.View;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 便民服务是否启用（thirdParty/detail）：启用则打开服务地址
 */
class OpenCheckCallback implements DataLoadCallback {
    final CommonWebActivity activity;
    final String componentId;

    OpenCheckCallback(CommonWebActivity activity, String componentId) {
        this.activity = activity;
        this.componentId = componentId;
    }

    @Override
    public void loadList(List list) {}

    @Override
    public void loadString(String result) {
        String results = GsonUtils.getNoteJsonString(result, "results");
        if (!"100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            return;
        }
        String body = GsonUtils.getNoteJsonString(results, "body");
        String status = CommonUtils.removeQuotes(GsonUtils.getJsonString(body, "enabled"));
        String url = CommonUtils.removeQuotes(GsonUtils.getJsonString(body, "url"));
        if ("0".equals(status) || CommonUtils.isEmpty(url)) {
            ToaskShow.showToast(activity, "该服务暂未开通", Toast.LENGTH_SHORT);
            activity.showLoadingView(false);
            activity.webPageNoContent.setVisibility(View.VISIBLE);
        } else {
            activity.loadPageUrl(url);
        }
    }

    @Override
    public void retLoad(String msg) {
        ToaskShow.showToast(activity, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        activity.showLoadingView(false);
        activity.webPageNoContent.setVisibility(View.VISIBLE);
    }
}
