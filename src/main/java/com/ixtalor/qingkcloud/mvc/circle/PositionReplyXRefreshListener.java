/*
 * Gates pull-to-refresh and load-more on the loaded topic's status. Refresh is skipped when there
 * is no topic or the status is "check", while load-more runs only for "publish". A refresh first
 * resets the comment model to beginNum in first-load mode.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.util.Log;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class PositionReplyXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    private final PositionReplyActivity activity;

    PositionReplyXRefreshListener(PositionReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Logged before the status check, so every pull is logged, including skipped ones.
        Log.e("PositionReplyActivity", "触发下拉刷新事件  下拉刷新开始");
        if (activity.currentTopic == null || "check".equals(activity.currentTopic.getStatus())) {
            return;
        }
        PrintLog.printDebug("PositionReplyActivity", "触发下拉刷新事件  下拉刷新开始");
        activity.model.setBeginNum(activity.beginNum);
        activity.model.setFirstLoad(true);
        activity.refreshData();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("PositionReplyActivity", "加载更多事件开始");
        // A status other than "check" or "publish" lets refresh run but never load-more.
        if (activity.currentTopic == null ||
                !"publish".equals(activity.currentTopic.getStatus())) {
            return;
        }
        activity.loadMoreData();
    }
}
