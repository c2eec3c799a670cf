/*
 * Turns the reply to an order punch submission into a single onPunchSubmit call on the listener
 * that the PunchModel holds in orderWeakReference. Success requires code "200" and results.ret
 * "100". Any other ret forwards results.msg. A non-200 code or a transport error sends a fixed
 * retry-later message.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class OrderPunchSubmitCallback implements DataLoadCallback {
    final PunchModel model;

    OrderPunchSubmitCallback(PunchModel model) {
        this.model = model;
    }

    @Override

    public void loadString(String response) {

        //status
        String code = GsonUtils.getNoteJsonString(response, "code");
        if (("200").equals(code)) {
            PrintLog.printDebug(model.TAG, "打卡回调");
            // When the listener was never set or has been collected, the reply is not parsed
            // further and nothing is reported. Only the debug line above is written.
            if (model.orderWeakReference != null && model.orderWeakReference.get() != null) {
                String results = GsonUtils.getNoteJsonString(response, "results");
                String ret = GsonUtils.getNoteJsonString(results, "ret");
                if ("100".equals(ret)) {
                    model.orderWeakReference.get().onPunchSubmit(true, "");
                } else {
                    String msg = GsonUtils.getNoteJsonString(results, "msg");
                    model.orderWeakReference.get().onPunchSubmit(false, msg);
                }

            }
        } else {
            if (model.orderWeakReference != null && model.orderWeakReference.get() != null) {
                model.orderWeakReference.get().onPunchSubmit(false, "打卡失败，请稍后重试");
            }
        }
    }

    @Override
    public void loadList(List list) {

    }

    @Override

    public void systemError(Request request, String error, Exception e) {
        if (model.orderWeakReference != null && model.orderWeakReference.get() != null) {
            model.orderWeakReference.get().onPunchSubmit(false, "打卡失败，请稍后重试");
        }
    }

    @Override

    public void retLoad(String error) {

    }


}
