/*
 * Fetches volunteer details for the logged-in user and delivers them as onVolunteerInfo(ok, bean)
 * to the listener that the VolunteerRegisterModel holds weakly. With code "200" and ret "100",
 * Gson deserializes results.body into a VolunteerInfoBean. Ret "201" sends the user to login and
 * finishes the current activity. Any other ret only shows a toast via model.mContext. A non-200
 * code or a transport error reports (false, null).
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.widget.Toast;
import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.VolunteerInfoBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/***
 * 根据登录用户标识获取志愿者详情
 */
class VolunteerInfoCallback implements DataLoadCallback {
    final VolunteerRegisterModel model;

    VolunteerInfoCallback(VolunteerRegisterModel model) {
        this.model = model;
    }

    @Override
    public void loadList(List list) {

    }

    @Override

    public void loadString(String response) {
        PrintLog.printDebug("dyx", "getVolunteerInfo loadString:" + response);
        //status
        String code = GsonUtils.getNoteJsonString(response, "code");
        // A non-200 code reaches the listener as (false, null) rather than as a toast. Callers
        // therefore see HTTP-level failures, but of the business-level results they see only
        // success.
        if (("200").equals(code)) {
            String results = GsonUtils.getNoteJsonString(response, "results");
            String ret = GsonUtils.getNoteJsonString(results, "ret");
            PrintLog.printDebug("dyx", " 获取志愿者 code:" + code + " ret:" + ret);
            if ("100".equals(ret)) {
                String body = GsonUtils.getNoteJsonString(results, "body");
                PrintLog.printDebug("dyx", " body：" + body);

                Gson gson = new Gson();
                VolunteerInfoBean volunteerInfoBean = gson.fromJson(body, VolunteerInfoBean.class);
                if (model.weakReference != null && model.weakReference.get() != null) {
                    model.weakReference.get().onVolunteerInfo(true, volunteerInfoBean);
                }
            } else if ("201".equals(ret)) {//登录失效
                // The login has expired. The code opens the login page from the current foreground
                // activity, then finishes that activity so that going back does not return to it.
                PageRouter.navigate(AppManager.currentActivity(), "loginPage", null, true);
                AppManager.currentActivity().finish();
            } else {
                ToaskShow.showToast(model.mContext, "获取志愿者信息失败，请稍后重试", Toast.LENGTH_SHORT);
            }
        } else {
            if (model.weakReference != null && model.weakReference.get() != null) {
                model.weakReference.get().onVolunteerInfo(false, null);
            }

        }
    }

    @Override

    public void systemError(Request request, String error, Exception e) {
        if (model.weakReference != null && model.weakReference.get() != null) {
            model.weakReference.get().onVolunteerInfo(false, null);
        }
    }

    @Override

    public void retLoad(String error) {

    }
}
