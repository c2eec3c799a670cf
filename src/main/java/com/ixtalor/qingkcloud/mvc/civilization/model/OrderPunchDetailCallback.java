/*
 * Parses the reply to the order punch-detail request into an OrderPunchDetailBean and passes it to
 * the order-side listener that the PunchModel holds weakly, via onPunchDetail(bean, message).
 * Success needs code "200", ret "100" and a non-empty body, which Gson then deserializes. On
 * success the bean comes with an empty message. On failure the bean is null and the message is
 * either results.msg (when ret is not "100") or a fixed retry-later text. The whole parse sits in
 * a try block, so a malformed body reports the same fixed failure instead of propagating.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.OrderPunchDetailBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/***
 * 获取预约打卡详情
 */
class OrderPunchDetailCallback implements DataLoadCallback {
    final PunchModel model;

    OrderPunchDetailCallback(PunchModel model) {
        this.model = model;
    }

    @Override

    public void loadString(String response) {
        try {
            PrintLog.printDebug(model.TAG, "getOrderPunchDetail :" + response);
            //status
            String code = GsonUtils.getNoteJsonString(response, "code");
            if (("200").equals(code)) {
                String results = GsonUtils.getNoteJsonString(response, "results");
                String ret = GsonUtils.getNoteJsonString(results, "ret");
                if ("100".equals(ret)) {
                    String body = GsonUtils.getNoteJsonString(results, "body");

                    // An empty body is reported as a failure and returns early. This keeps Gson
                    // from ever parsing it into a bean that would reach the listener with an empty
                    // success message.
                    if (EmptyUtils.isEmpty(body)) {
                        model.orderWeakReference.get().onPunchDetail(null, "获取服务打卡信息失败，请稍候重试");
                        return;
                    }
                    Gson gson = new Gson();
                    OrderPunchDetailBean punchDetail = gson.fromJson(body, OrderPunchDetailBean.class);
                    if (model.orderWeakReference != null && model.orderWeakReference.get() != null) {
                        model.orderWeakReference.get().onPunchDetail(punchDetail, "");
                    }

                } else {
                    String msg = GsonUtils.getNoteJsonString(results, "msg");
                    model.orderWeakReference.get().onPunchDetail(null, msg);
                }
            } else {
                if (model.orderWeakReference != null && model.orderWeakReference.get() != null) {
                    model.orderWeakReference.get().onPunchDetail(null, "获取服务打卡信息失败，请稍候重试");
                }
            }
        } catch (Exception e) {
            if (model.orderWeakReference != null && model.orderWeakReference.get() != null) {
                model.orderWeakReference.get().onPunchDetail(null, "获取服务打卡信息失败，请稍候重试");
            }
            // Logs the exception message under the model's tag after the listener has been told.
            PrintLog.printError(model.TAG, e.getMessage());
        }

    }

    @Override
    public void loadList(List list) {

    }

    @Override

    public void systemError(Request request, String error, Exception e) {
        if (model.orderWeakReference != null && model.orderWeakReference.get() != null) {
            model.orderWeakReference.get().onPunchDetail(null, "获取服务打卡信息失败，请稍候重试");
        }
    }

    @Override

    public void retLoad(String error) {

    }
}
