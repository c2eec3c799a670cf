/*
 * Opens the topic detail page for a tapped row of ReplyMeActivity's list. The tapped message's
 * topic id and floor are passed to the positionTopicDetail route as topicId and beginNum.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class ReplyMeItemClickListener implements AdapterView.OnItemClickListener {
    final ReplyMeActivity activity;

    ReplyMeItemClickListener(ReplyMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
                            final int position, final long id) {
        PrintLog.printDebug("ReplyMeActivity", "跳转到自己发布的话题详情页");
        // The cast assumes every adapter item is a CircleMessageBean; any other item type throws
        // ClassCastException.
        CircleMessageBean message = (CircleMessageBean) parent
                .getItemAtPosition(position);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("topicId", message.getTopicId());
        map.put("beginNum", message.getFloor());

        PageRouter.navigate(activity, "positionTopicDetail", map,true);

    }
}
