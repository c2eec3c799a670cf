/*
 * Turns the JSON reply of the activity punch-detail request into an ActivityPunchDetailBean. It
 * passes that bean, or null with a message, to the activity that the owning PunchModel holds
 * through a weak reference. The reply is unwrapped in three steps: the outer code, then
 * results.ret, then results.body.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.ActivityPunchDetailBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

 class ActivityPunchDetailResponseHandler implements DataLoadCallback {

    final PunchModel model;

    ActivityPunchDetailResponseHandler(PunchModel punchModel) {
        this.model = punchModel;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String result) {
        try {
            PrintLog.printDebug(model.TAG, "getActivityPunchDetail :" + result);
            // The outer code must be the string 200 before results is read; any other value,
            // including a missing code, falls to the fixed failure message.
            if ("200".equals(GsonUtils.getNoteJsonString(result, "code"))) {
                String results = GsonUtils.getNoteJsonString(result, "results");
                if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
                    String body = GsonUtils.getNoteJsonString(results, "body");
                    Gson gson = new Gson();
                    ActivityPunchDetailBean bean = gson.fromJson(body, ActivityPunchDetailBean.class);
                    // The activity is told only if the weak reference is set and still points to a
                    // live object, so a closed screen is skipped rather than called.
                    if (model.activityWeakReference != null && model.activityWeakReference.get() != null)
                        model.activityWeakReference.get().onPunchDetail(bean, "");
                } else {//获取失败
                    // When ret is not 100, the server's own msg text is forwarded instead of the
                    // fixed message.
                    String msg = GsonUtils.getNoteJsonString(results, "msg");
                    model.activityWeakReference.get().onPunchDetail(null, msg);
                }
            } else {
                if (model.activityWeakReference != null && model.activityWeakReference.get() != null)
                    model.activityWeakReference.get().onPunchDetail(null, "获取活动打卡信息失败，请稍候重试");

            }
        } catch (Exception e) {
            // Any exception from parsing or from the callback lands here: the view gets a null
            // bean and the fixed message, and the exception text is logged.
            if (model.activityWeakReference != null && model.activityWeakReference.get() != null)
                model.activityWeakReference.get().onPunchDetail(null, "获取活动打卡信息失败，请稍候重试");
            PrintLog.printError(model.TAG, e.getMessage());
        }
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request call, String message, Exception exception) {
        if (model.activityWeakReference != null && model.activityWeakReference.get() != null)
            model.activityWeakReference.get().onPunchDetail(null, "获取活动打卡信息失败，请稍候重试");
    }
}
