/*
 * Handles the viewing-permission reply for the detail activity, unwrapping results.body into a
 * LiveBroadBean. A locked bean shows a three-second notice and then finishes the activity. A
 * directly viewable bean closes any check dialog; otherwise the check dialog is created and shown
 * with isLoginPermission. A null bean or a transport failure changes nothing on screen.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.os.Handler;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.TipsToastView;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class PermissionCheckCallback implements DataLoadCallback {
    final LiveVideoBroadDetailActivity activity;

    PermissionCheckCallback(LiveVideoBroadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List dataList) {
    }

    @Override
    public void loadString(String json) {
        PrintLog.printDebug(BaseActivity.TAG, "--result:--" + json);

        String result = GsonUtils.getNoteJsonString(json, "results");

        String content = GsonUtils.getNoteJsonString(result, "body");

        LiveBroadBean bean = new Gson().fromJson(content, LiveBroadBean.class);

        if (bean != null) {
            if (bean.isLocked()) {
                // The notice goes into the check dialog when it is open and into a toast
                // otherwise, so it stays visible above the dialog.
                if (activity.checkDialog != null && activity.checkDialog.isShowing()) {
                    activity.checkDialog.showToastView("观看受限，三秒后自动返回上一页面");
                } else {
                    TipsToastView.getTipsToastView(activity).showToast("观看受限，三秒后自动返回上一页面");
                }
                // The 3000 ms delay matches the three seconds promised in the message before
                // FinishActivityRunnable closes the page.
                new Handler().postDelayed(new FinishActivityRunnable(this), 3000);
            } else {

                if (bean.isDirectView()) {
                    if (activity.checkDialog != null) {
                        activity.checkDialog.dismiss();
                    }
                } else {
                    // creatCheckDialog runs first so that checkDialog exists before showDialogView
                    // is called on it.
                    activity.creatCheckDialog();
                    activity.checkDialog.showDialogView(activity.isLoginPermission);
                }
            }
        }

    }

    @Override
    public void retLoad(String json) {
    }

    @Override
    public void systemError(Request request, String info, Exception e) {
        PrintLog.printDebug("LiveVideoBroadDetailActivity", "用户鉴权失败---");
    }
}
