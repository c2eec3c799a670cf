/*
 * Handles the reply to unbinding one platform account on BindZhangHaoActivity. A ret of "100"
 * hides the matching row, detaches its click listener and lowers bindNum by one. When bindNum
 * reaches 0, the empty layout shows and the top line hides. Any other ret shows a failure toast,
 * and a client error only closes the loading view.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.widget.Toast;
import android.view.View;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class UnbindCallback implements DataLoadCallback {
    /**
     * 外部类引用
     */
    final BindZhangHaoActivity activity;
    /**
     * 来源平台
     */
    final String platform;

    /**
     * 构造函数
     *
     * @param activity 外部类引用
     * @param platform 来源平台
     */
    UnbindCallback(BindZhangHaoActivity activity, String platform) {
        this.activity = activity;
        this.platform = platform;
    }

    /**
     * 加载字符串
     *
     * @param str 字符串
     */
    @Override
    public void loadString(String str) {
        // The loading view closes first, whatever the result.
        activity.showLoadingView(false);
        String results = GsonUtils.getNoteJsonString(str, "results");
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        // ret is compared as the string "100", so a missing or different value goes to the failure
        // toast without parsing.
        if ("100".equals(ret)) {
            ToaskShow.showToast(activity, "解除绑定成功", Toast.LENGTH_SHORT);
            if ("wechat".equals(platform)) {
                activity.weixinPart.setVisibility(View.GONE);
                // Detaching the listener stops the hidden row from starting another unbind.
                activity.weixinPart.setOnClickListener(null);
                activity.bindNum--;
            } else if ("qq".equals(platform)) {
                activity.qqPart.setVisibility(View.GONE);
                activity.qqPart.setOnClickListener(null);
                activity.bindNum--;
            } else {
                activity.weiboPart.setVisibility(View.GONE);
                activity.weiboPart.setOnClickListener(null);
                activity.bindNum--;
            }
            // With two bindings, the first unbind leaves 1 and keeps the list; the second reaches
            // 0 and shows noContentLayout.
            if (activity.bindNum == 0) {
                activity.noContentLayout.setVisibility(View.VISIBLE);
                activity.topLine.setVisibility(View.GONE);
            }
        } else {
            ToaskShow.showToast(activity, "解除绑定失败", Toast.LENGTH_SHORT);
        }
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
        // A client error only closes the loading view; no toast or error page is shown.
        activity.showLoadingView(false);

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
