/*
 * Shares the loaded topic. It builds a message that wraps the title in 《》 and passes the title,
 * message, circle image and platform URL, along with the topic layout and the "topicDetailPage"
 * tag, to the activity's shareAction.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

/**
 * 分享按钮点击监听器
 */
class PositionReplyShareClickListener implements View.OnClickListener {
    private final PositionReplyDataCallback dataCallback;

    PositionReplyShareClickListener(PositionReplyDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void onClick(View view) {
        // For a title "Hello" the message starts with 《Hello》 followed by the fixed sentence.
        String shareContent = "《" + dataCallback.activity.currentTopic.getTopicTitle() + "》这是我的发布的帖子，赶快来支持我吧！";
        dataCallback.activity.shareAction(dataCallback.activity,
                dataCallback.activity.topicDetailLayout,
                dataCallback.activity.currentTopic.getTopicTitle(),
                shareContent,
                dataCallback.activity.currentTopic.getCircelImg(),
                dataCallback.activity.currentTopic.getPlatformUrl(), "topicDetailPage");
    }
}
