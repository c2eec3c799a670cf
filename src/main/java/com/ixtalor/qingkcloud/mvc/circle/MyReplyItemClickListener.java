/*
 * Opens the topic that a tapped reply belongs to. It routes to "positionTopicDetail" with the
 * topic id and the reply's floor as "beginNum".
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

/**
 * 我发布的item 的点击事件
 */

class MyReplyItemClickListener implements AdapterView.OnItemClickListener {

    private final MyReplyActivity activity;

    MyReplyItemClickListener(MyReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long ids) {


        CircleMessageBean message = (CircleMessageBean) parent.getItemAtPosition(position);
        HashMap<String, String> params = new HashMap<>();
        params.put("topicId", message.getTopicId());
        // The reply's floor string is sent as beginNum, so the target page is told which floor
        // this reply sits on.
        params.put("beginNum", message.getFloor());
        PageRouter.openPage(activity, "positionTopicDetail", params, true);
    }
}
