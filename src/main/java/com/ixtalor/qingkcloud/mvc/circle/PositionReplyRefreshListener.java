/*
 * Retry listener for PositionReplyActivity. On refresh it shows the loading view over
 * topicDetailLayout only when CommonUtils.isNetOk returns true, then calls initData either way.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * Function:刷新监听。
 */
class PositionReplyRefreshListener implements RefreshListener {

    final PositionReplyActivity activity;

    PositionReplyRefreshListener(PositionReplyActivity activity) {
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
