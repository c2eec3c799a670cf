/*
 * Parses the server reply to the volunteer-status query and reports it as onIsVolunteer(requestOk,
 * isVolunteer, phone) to the listener that the VolunteerRegisterModel holds weakly. A code of
 * "200" with ret "100" reads volFlag and volPhone from results.body. Ret "201" sends the user to
 * the login page and closes the current activity. Other failures only show a toast through
 * model.mContext, so the listener hears nothing in those cases. A transport error reports (false,
 * false, "").
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.widget.Toast;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/***
 * 判断是否为志愿者
 */
class IsVolunteerCallback implements DataLoadCallback {
    final VolunteerRegisterModel model;

    IsVolunteerCallback(VolunteerRegisterModel model) {
        this.model = model;
    }

    @Override
    public void loadList(List list) {

    }

    @Override

    public void loadString(String response) {
        PrintLog.printDebug("dyx", "isVolunteer :" + response);
        //status
        String code = GsonUtils.getNoteJsonString(response, "code");
        // Calling equals on the literal means a null code falls to the else branch instead of
        // throwing.
        if (("200").equals(code)) {
            PrintLog.printDebug("dyx", " 获取是否成为志愿者成功");
            String results = GsonUtils.getNoteJsonString(response, "results");
            String ret = GsonUtils.getNoteJsonString(results, "ret");
            if ("100".equals(ret)) {
                String body = GsonUtils.getNoteJsonString(results, "body");

                String volFlag = GsonUtils.getJsonString(body, "volFlag");
                String volPhone = GsonUtils.getJsonString(body, "volPhone");
                PrintLog.printDebug("dyx", "volFlag:" + volFlag);
                // A volFlag of "1" maps to isVolunteer true and "0" maps to false. Any other
                // value, including a missing flag, is also reported as not a volunteer, still with
                // requestOk true and whatever volPhone was read.
                if ("1".equals(volFlag) && model.weakReference != null && model.weakReference.get() != null) {
                    PrintLog.printDebug("dyx", " 是志愿者");
                    model.weakReference.get().onIsVolunteer(true, true, volPhone);
                } else if ("0".equals(volFlag) && model.weakReference != null && model.weakReference.get() != null) {
                    PrintLog.printDebug("dyx", " 不是志愿者");
                    model.weakReference.get().onIsVolunteer(true, false, volPhone);
                } else {
                    if (model.weakReference != null && model.weakReference.get() != null) {
                        model.weakReference.get().onIsVolunteer(true, false, volPhone);
                    }
                }
            } else if ("201".equals(ret)) {//登录失效
                // Ret 201 means the login has expired. The code opens the login page from the
                // current activity and then finishes that activity.
                PageRouter.navigate(AppManager.currentActivity(), "loginPage", null, true);
                AppManager.currentActivity().finish();
            } else {
                ToaskShow.showToast(model.mContext, "获取志愿者信息失败，请稍候重试", Toast.LENGTH_SHORT);
            }
        } else {
            ToaskShow.showToast(model.mContext, "获取志愿者信息失败，请稍候重试", Toast.LENGTH_SHORT);
        }
    }

    @Override

    public void systemError(Request request, String error, Exception e) {
        if (model.weakReference != null && model.weakReference.get() != null) {
            model.weakReference.get().onIsVolunteer(false, false, "");
        }
    }

    @Override

    public void retLoad(String error) {

    }
}
