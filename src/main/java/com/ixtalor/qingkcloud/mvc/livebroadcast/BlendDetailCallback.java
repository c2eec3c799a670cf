/*
 * Handles the detail response for BlendDetailActivity. It pulls "results" and then "body" out of
 * the JSON string and parses a LiveBroadBean into the activity. On success it loads the bean into
 * blendVideoLayout and records a "mixLive" visit-history entry; otherwise it shows the error
 * state. Only loadString and systemError do anything; loadList and retLoad are empty.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

class BlendDetailCallback implements DataLoadCallback {

        final BlendDetailActivity activity;

        BlendDetailCallback(BlendDetailActivity activity11) {
            activity = activity11;
        }

        @Override
        public void loadList(List ret) {

        }

        @Override
        public void loadString(String ret) {
            // This is set before parsing, so BlendLoadDataListener may hide the loading view once
            // any detail response has arrived, even one that fails the check below.
            activity.cancelLoading = true;
            String results = GsonUtils.getNoteJsonString(ret, "results");
            String body = GsonUtils.getNoteJsonString(results, "body");
            activity.liveBroadBean = new Gson().fromJson(body, LiveBroadBean.class);
            // A null bean, or one without a modern id, counts as a failure and is shown as a
            // network error in the video layout.
            if (activity.liveBroadBean == null || CommonUtils.isEmpty(activity.liveBroadBean.getModernId())) {
                activity.blendVideoLayout.onNetError();
                activity.showErrorView(true);
            } else {
                //刷新视频内容
                activity.blendVideoLayout.setBeanData(activity.liveBroadBean);
                // liveBroadId takes the bean's video id, not its modern id. The history entry
                // stores the current time in milliseconds as a decimal string.
                activity.liveBroadId = activity.liveBroadBean.getVideoId();
                //存入历史浏览
                CommonUtils.addVisitHistory(activity, activity.liveBroadBean.getModernId(), activity.liveBroadBean
                        .getModernTitle(), "mixLive", activity.liveBroadBean.getModernImg(), Long.toString(Calendar.getInstance().getTime().getTime()));
            }
        }

        @Override
        public void retLoad(String ret) {

        }

        @Override
        public void systemError(Request request, String errorMsg, Exception ex) {
            // A request failure passes false to showErrorView, where an empty detail passes true.
            PrintLog.printError("LiveVideoBroadDetailActivity: ", "获取详情接口异常：" + ex.getMessage());
            activity.showErrorView(false);
            activity.blendVideoLayout.onNetError();
        }
    }
