package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class TopicDetailRefreshListener2 implements RefreshListener {
  final TopicDetailActivity activity;

  TopicDetailRefreshListener2(TopicDetailActivity activity) {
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
