/*
 * Handles the broadcast detail reply for the detail activity. It unwraps results.body into a
 * LiveBroadBean, gives the bean to both presenters, records the video ids, then applies the
 * watch-check rule and logs a visit. A null bean or an empty modernId is treated like a network
 * error, as is a transport failure in systemError.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

class DetailLoadCallback implements DataLoadCallback {
    final LiveVideoBroadDetailActivity activity;

    DetailLoadCallback(LiveVideoBroadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List dataList) {
    }

    @Override
    public void loadString(String json) {
        // The payload is nested twice, so body is read out of the results node before Gson maps
        // it.
        String result = GsonUtils.getNoteJsonString(json, "results");
        String body = GsonUtils.getNoteJsonString(result, "body");


        activity.liveBroadBean = new Gson().fromJson(body, LiveBroadBean.class);

        // Returning here keeps any later field or presenter from being set from a missing record.
        if (activity.liveBroadBean == null || CommonUtils.isEmpty(activity.liveBroadBean.getModernId())) {
            activity.showLoadingView(false);
            activity.liveViewBroadVideoPresenter.onNetError();
            activity.liveBroDetailPresenter.showErrorLayout(false);
            return;
        }
        activity.liveBroadBean.setType(activity.pageType);
        activity.liveViewBroadVideoPresenter.setBeanData(activity.liveBroadBean);
        activity.liveBroDetailPresenter.setCurrentBroadBean(activity.liveBroadBean);

        activity.currentVideoId = activity.liveBroadBean.getVideoId();
        // programId starts as the broadcast's own video id; PlayBackCallback later overwrites both
        // ids with the chosen playback video.
        activity.programId = activity.currentVideoId;

        activity.showLoadingDialog(false);
        // Any non-empty modernWatchCheck triggers a check, and "login" sets isLoginPermission. A
        // logged-in user with "login" goes straight on, and a logged-in user with another value
        // goes to checkPermission. A user who is not logged in gets the check dialog whatever the
        // value.
        String status = activity.liveBroadBean.getModernWatchCheck();
        if (!CommonUtils.isEmpty(status)) {
            if ("login".equals(status)) {
                activity.isLoginPermission = true;
            }else{
                activity.isLoginPermission=false;
            }
            if (!CommonUtils.isEmpty(status)) {
                if (CommonUtils.isLogin(activity)) {
                    if (!activity.isLoginPermission) {
                        activity.checkPermission();
                    }
                } else {
                    activity.creatCheckDialog();
                    activity.checkDialog.showDialogView(true);
                }
            }
        }

        activity.divergeView.setVisibility(View.VISIBLE);
        // The visit entry is stored with type "modern" and the current time in milliseconds as a
        // string.
        CommonUtils.addVisitHistory(activity, activity.liveBroadBean.getModernId(), activity.liveBroadBean.getModernTitle()
                , "modern", activity.liveBroadBean.getModernImg(), Calendar.getInstance().getTime().getTime() + "");

    }

    @Override
    public void retLoad(String json) {
    }

    @Override
    public void systemError(Request request, String info, Exception e) {
        PrintLog.printError("LiveVideoBroadDetailActivity: ", "获取详情接口异常：" + e.getMessage());
        activity.showLoadingView(false,activity.liveBroDetailPresenter);
        activity.liveViewBroadVideoPresenter.onNetError();
        activity.liveBroDetailPresenter.showErrorLayout();
    }
}
