/*
 * Turns the server reply to a punch submission into one onPunchSubmit call on the activity that
 * the PunchModel holds through a weak reference. A reply counts as success only when the top-level
 * code is "200" and results.ret is "100". Any other ret passes along results.msg. A non-200 code
 * or a transport error gives a fixed retry-later message. If the weak reference is null or its
 * activity has been cleared, nothing is reported.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ActivityPunchSubmitCallback implements DataLoadCallback {
    final PunchModel model;

    ActivityPunchSubmitCallback(PunchModel model) {
        this.model = model;
    }

    @Override

    public void loadString(String response) {

        //status
        String code = GsonUtils.getNoteJsonString(response, "code");
        if (("200").equals(code)) {
            PrintLog.printDebug(model.TAG, "打卡回调");
            // The activity is read through a weak reference, so it may already be gone. Each
            // branch checks both the reference and its referent before calling into it.
            if (model.activityWeakReference != null && model.activityWeakReference.get() != null) {
                String results = GsonUtils.getNoteJsonString(response, "results");
                String ret = GsonUtils.getNoteJsonString(results, "ret");

                LogUtils.e("dyx", "打卡回调:" + ret);
                if ("100".equals(ret)) {
                    model.activityWeakReference.get().onPunchSubmit(true, "");
                } else {
                    String msg = GsonUtils.getNoteJsonString(results, "msg");
                    model.activityWeakReference.get().onPunchSubmit(false, msg);
                }

            }
        } else {
            if (model.activityWeakReference != null && model.activityWeakReference.get() != null) {
                model.activityWeakReference.get().onPunchSubmit(false, "打卡失败，请稍后重试");
            }
        }
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String error, Exception e) {
        if (model.activityWeakReference != null && model.activityWeakReference.get() != null) {
            model.activityWeakReference.get().onPunchSubmit(false, "打卡失败，请稍后重试");
        }
    }

    @Override
    public void retLoad(String error) {

    }

}
