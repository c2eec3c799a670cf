/*
 * Handles the reply to saving volunteer information, where isAdd records whether the request
 * created a record or modified one; every onAddModify call echoes it back. Success needs code
 * "200" and ret "100" together. On any other combination the listener hears (false, isAdd) first.
 * Then the user sees a toast for ret "202" (ID card already registered), is sent to login for ret
 * "201", or sees the generic save-failure toast otherwise. A transport error shows the generic
 * toast and reports failure.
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
 * 志愿者信息提交
 */
class VolunteerSaveCallback implements DataLoadCallback {
    final VolunteerRegisterModel model;
    /**
     * Set at construction, this value never affects the branching and is only passed through to
     * the listener.
     */
    final boolean isAdd;

    VolunteerSaveCallback(VolunteerRegisterModel model, boolean isAdd) {
        this.model = model;
        this.isAdd = isAdd;
    }

    @Override
    public void loadList(List list) {

    }

    @Override

    public void loadString(String response) {
        PrintLog.printDebug("dyx", "志愿者信息 loadString:" + response);
        //status
        String code = GsonUtils.getNoteJsonString(response, "code");
        // The results and ret fields are read before code is checked, so one combined condition
        // decides success. Ret also picks the failure toast even when code is not "200".
        String results = GsonUtils.getNoteJsonString(response, "results");
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        if (("200").equals(code) && "100".equals(ret)) {
            PrintLog.printDebug("dyx", " 修改或新增志愿者成功");
            if (model.weakReference != null && model.weakReference.get() != null) {
                model.weakReference.get().onAddModify(true, isAdd);
            }
        } else {
            if (model.weakReference != null && model.weakReference.get() != null) {
                model.weakReference.get().onAddModify(false, isAdd);
            }
            if ("202".equals(ret)) {
                ToaskShow.showToast(model.mContext, "该身份证已注册", Toast.LENGTH_SHORT);
            } else if ("201".equals(ret)) {//登录失效
                PageRouter.navigate(AppManager.currentActivity(), "loginPage", null, true);
                AppManager.currentActivity().finish();
            } else {
                ToaskShow.showToast(model.mContext, "保存志愿者信息失败，请稍后重试", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override

    public void systemError(Request request, String error, Exception e) {
        ToaskShow.showToast(model.mContext, "保存志愿者信息失败，请稍后重试", Toast.LENGTH_SHORT);
        if (model.weakReference != null && model.weakReference.get() != null) {
            model.weakReference.get().onAddModify(false, isAdd);
        }
    }

    @Override

    public void retLoad(String error) {
        PrintLog.printDebug("dyx", "志愿者信息 retLoad:" + error);
    }
}
