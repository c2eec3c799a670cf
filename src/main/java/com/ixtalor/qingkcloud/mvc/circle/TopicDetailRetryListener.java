/*
 * Retry action for TopicDetailActivity: refresh shows the loading view over topicDetailLayout only
 * while the network is up, then always reruns initData.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class TopicDetailRetryListener implements RefreshListener {
  final TopicDetailActivity activity;

  TopicDetailRetryListener(TopicDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void refresh() {
    if (CommonUtils.isNetOk(activity)) {
      activity.showLoadingView(true,activity.topicDetailLayout);
    }
    activity.initData();
  }
}
