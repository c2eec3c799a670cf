/*
 * Handles the topic load for the page that opens a topic at a given reply. The data is unwrapped
 * from "results" then "body" and parsed into a Topic stored on the activity. Any topic with an id
 * gets its header data set. Only a status of "publish" enables pull-refresh and load-more, starts
 * the comment load and shows the share button. A missing topic or empty id shows the error page
 * with true, and a request failure shows it with false.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 加载数据
 */
class PositionReplyDataCallback implements DataLoadCallback {
    final PositionReplyActivity activity;

    PositionReplyDataCallback(PositionReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String data) {
        //数据成功后，取消加载提示
        activity.showLoadingView(false);
        PrintLog.printDebug("PositionReplyActivity", "---请求数据成功 ----");
        String resultsStr = GsonUtils.getNoteJsonString(data, "results");
        String body = GsonUtils.getNoteJsonString(resultsStr, "body");
        Gson gson = new Gson();
        // Stored even when null, so the refresh listener's null check sees a missing topic and
        // skips work.
        activity.currentTopic = gson.fromJson(body, Topic.class);
        if (activity.currentTopic != null &&
                !CommonUtils.isEmpty(activity.currentTopic.getTopicId())) {
            if ("publish".equals(activity.currentTopic.getStatus())) {
                activity.xRefreshView.setPullRefreshEnable(true);
                activity.xRefreshView.setPullLoadEnable(true);
                // Sets the model to the activity's beginNum in first-load mode, the same setup the
                // pull-to-refresh path uses.
                activity.model.setBeginNum(activity.beginNum);
                activity.model.setFirstLoad(true);
                activity.model.loadCommentData();
                activity.shareButton.setVisibility(View.VISIBLE);
                // The share listener gets this callback and reads the topic through it when
                // clicked.
                activity.shareButton.setOnClickListener(new PositionReplyShareClickListener(this));
            }
            activity.topicDetailPresenter.setDatas(activity.currentTopic);
        } else {
            activity.showErrorPage(true);
        }
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String errorInfo, Exception exception) {
        PrintLog.printDebug("PositionReplyActivity", "-----请求出现异常 -----");
        activity.showErrorPage(false);
    }

    @Override
    public void loadList(List mList) {
    }
}
