/*
 * Opens TopicDetailActivity for the tapped topic in the recommend bar's topic list. It passes the
 * topic's program id as "topicId" and "recomTopicList" as "page_from".
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.TopicDetailActivity;

/**
 * The Class RecommendTopicClickListener.
 */
class RecommendTopicClickListener implements AdapterView.OnItemClickListener {

  /**
   * Recommend bar.
   */
  final IndexCicleRecommendBar recommendBar;

  /**
   * Instantiates a new recommend topic click listener.
   *
   * @param rb the rb
   */
  RecommendTopicClickListener(IndexCicleRecommendBar rb) {
    this.recommendBar = rb;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    PrintLog.printDebug("IndexRecommendBar", "点击跳转到话题详情页");
    Topic t = (Topic) parent.getItemAtPosition(position);
    // A null item or an empty program id ends the click with no navigation.
    if (t != null && !CommonUtils.isEmpty(t.getProgramId())) {
      // The activity is started from the recommend bar's context, which must be set before clicks
      // arrive.
      Intent intent = new Intent(recommendBar.context, TopicDetailActivity.class);
      intent.putExtra("topicId", t.getProgramId());
      intent.putExtra("page_from", "recomTopicList");
      recommendBar.context.startActivity(intent);
    }
  }
}
