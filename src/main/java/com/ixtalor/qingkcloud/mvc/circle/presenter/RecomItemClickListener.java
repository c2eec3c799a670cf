/*
 * Opens the tapped recommended topic in TopicDetailActivity. The activity is started for a result
 * with request code 6 and is tagged with page_from "recomTopicList".
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.TopicDetailActivity;

class RecomItemClickListener implements AdapterView.OnItemClickListener
{
    final RecomListPresenter presenter;

    RecomItemClickListener(RecomListPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {

        PrintLog.printDebug("RecomListPresenter","点击跳转到话题详情页");
        Topic topic = (Topic)parent.getItemAtPosition(position);
        // Rows without a topic or a topic id are ignored.
        if(topic==null|| CommonUtils.isEmpty(topic.getTopicId()))
        {
            return;
        }
        Intent intent = new Intent(presenter.context,TopicDetailActivity.class);
        intent.putExtra("topicId",topic.getTopicId());
        // DeleteTopicCallback checks pageFrom against this same "recomTopicList" value when it
        // builds its result Intent.
        intent.putExtra("page_from","recomTopicList");
        ((BaseActivity)presenter.context).startActivityForResult(intent,6);
    }
}
