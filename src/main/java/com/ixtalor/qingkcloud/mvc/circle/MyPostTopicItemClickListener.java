/*
 * Opens the detail page of a tapped entry in the user's posted topics. It routes by the page key
 * "topicDetailPage" with the entry's topic id as the only parameter.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

/**
 * 我发布的item 的点击事件
 */

class MyPostTopicItemClickListener implements AdapterView.OnItemClickListener {

    private final MyPostTopicActivity activity;

    MyPostTopicItemClickListener(MyPostTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("MyPostTopicActivity", "跳转到自己发布的话题详情页");
        // The cast requires the adapter's items to be CircleMessageBean instances.
        CircleMessageBean message = (CircleMessageBean) parent.getItemAtPosition(position);
        HashMap<String, String> params = new HashMap<>();
        params.put("topicId", message.getTopicId());
        PageRouter.openPage(activity, "topicDetailPage", params, true);
    }
}
