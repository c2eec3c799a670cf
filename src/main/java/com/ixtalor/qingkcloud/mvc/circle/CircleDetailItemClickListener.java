/*
 * Opens the detail page for a tapped topic row. It passes the topic id and the source tag
 * "circleDetailPage" and waits for a result under request code 5.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 部分话题item 点击事件
 */

class CircleDetailItemClickListener implements AdapterView.OnItemClickListener {

    private final CircleDetailActivity activity;

    CircleDetailItemClickListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("CircleDetailActivity", "点击跳转到话题详情页");
        // The cast requires the adapter's items to be Topic instances; a null row or an empty
        // topic id ignores the tap.
        Topic topic = (Topic) parent.getItemAtPosition(position);
        if (topic != null && !CommonUtils.isEmpty(topic.getTopicId())) {
            Intent intent = new Intent(activity, TopicDetailActivity.class);
            intent.putExtra("topicId", topic.getTopicId());
            intent.putExtra("page_from", "circleDetailPage");
            // Code 5 is also the request code of the join flow, so the activity receives both
            // results under one code.
            activity.startActivityForResult(intent, 5);
        }
    }
}
