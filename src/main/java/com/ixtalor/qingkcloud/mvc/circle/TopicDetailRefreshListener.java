/*
 * Pull-to-refresh reruns TopicDetailActivity's initData. Load-more continues only when the current
 * topic is known and published; otherwise it marks loading complete so the view stops asking.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.util.Log;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class TopicDetailRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final TopicDetailActivity activity;

    TopicDetailRefreshListener(TopicDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("TopicDetailActivity", "加载更多事件开始");
        // The null check covers load-more gestures that arrive before the detail request has set
        // currentTopic.
        if (activity.currentTopic != null && ("publish".equals(activity.currentTopic.getStatus()))) {
            activity.loadMoreData();

        } else {
            activity.xRefreshView.setLoadComplete(true);
        }

    }

    @Override
    public void onRefresh() {
        Log.e("TopicDetailActivity", "触发下拉刷新事件  下拉刷新开始");
        activity.initData();
    }
}
