/*
 * Handles the bound-account query for BindZhangHaoActivity. loadString unwraps the JSON as results
 * then body into a Customer. Each platform flag equal to "1" shows that platform's row and adds
 * one to the activity's bindNum. The final count then decides between the empty layout and the
 * separator lines. Only loadString and systemError act; the list and ret callbacks are empty.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class BindAccountCallback implements DataLoadCallback {
    /**
     * 外部类引用
     */
    final BindZhangHaoActivity activity;

    /**
     * 构造函数
     *
     * @param activity 外部类引用
     */
    BindAccountCallback(BindZhangHaoActivity activity) {
        this.activity = activity;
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
     * 加载字符串
     *
     * @param json 字符串
     */
    @Override
    public void loadString(String json) {
        PrintLog.printDebug("BindZhangHaoActivity", "获取绑定账号列表成功");
        activity.showLoadingView(false);
        // The profile sits two levels down, under "results" and then "body"; GsonUtils reads each
        // level as a string before Gson maps the inner one.
        String results = GsonUtils.getNoteJsonString(json, "results");
        String body = GsonUtils.getNoteJsonString(results, "body");
        Gson gson = new Gson();
        Customer customer = gson.fromJson(body, Customer.class);
        // Comparing with the literal "1" first means a null flag simply skips the branch; any
        // value other than "1" leaves the row as it was.
        if ("1".equals(customer.getWechat())) {
            //绑定微信号
            activity.weixinPart.setVisibility(View.VISIBLE);
            // bindNum is not reset here, so it counts up from whatever the activity holds; from 0,
            // flags wechat "1", qq "0", sina "1" leave it at 2.
            activity.bindNum++;
        }

        if ("1".equals(customer.getQq())) {
            //绑定qq
            activity.qqPart.setVisibility(View.VISIBLE);
            activity.bindNum++;
        }

        if ("1".equals(customer.getSina())) {
            //绑定微博
            activity.weiboPart.setVisibility(View.VISIBLE);
            activity.bindNum++;
        }

        // Zero bindings show noContentLayout and hide both lines; any other count shows both
        // lines.
        if (activity.bindNum == 0) {
            activity.noContentLayout.setVisibility(View.VISIBLE);
            activity.topLine.setVisibility(View.GONE);
            activity.bottomline.setVisibility(View.GONE);
        } else {
            activity.topLine.setVisibility(View.VISIBLE);
            activity.bottomline.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 服务器返回提示
     *
     * @param json 字符串
     */
    @Override
    public void retLoad(String json) {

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
        PrintLog.printDebug("BindZhangHaoActivity", "获取绑定账号列表失败");
        activity.showErrorPage();
    }
}
