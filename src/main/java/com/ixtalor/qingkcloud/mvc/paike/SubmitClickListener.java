/*
 * Sends the post when submit is tapped. Rapid repeat clicks are dropped and the keyboard is hidden
 * first; with a network, pageFrom picks which request the activity makes.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/** 提交按钮点击监听 */
class SubmitClickListener implements View.OnClickListener {
    private final JoinActivity activity;

    SubmitClickListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            activity.inputManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // topicDetailPage and positionTopicDetail add a reply, recomTopicList and circleDetailPage
        // add a topic, and any other pageFrom, null included, submits a message.
        if (CommonUtils.isNetOk(activity)) {
            if ("topicDetailPage".equals(activity.pageFrom) ||
                    "positionTopicDetail".equals(activity.pageFrom)) {
                activity.addTopicReply();
            } else if ("recomTopicList".equals(activity.pageFrom) || "circleDetailPage".equals(activity.pageFrom)) {
                activity.addTopic();
            } else {
                activity.submitMessage();
            }
        } else {
            ToaskShow.showToast(activity, "网络已断开", Toast.LENGTH_SHORT);
        }
    }
}
