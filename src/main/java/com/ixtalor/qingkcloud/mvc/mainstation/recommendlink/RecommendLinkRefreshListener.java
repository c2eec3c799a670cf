/*
 * Bridges XRefreshView gestures to the activity's data source. Each gesture sets refreshOrMore
 * before the request, so RecommendLinkLoadCallback knows which kind of result it gets. Releases
 * are logged by direction.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class RecommendLinkRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final RecommendLinkListActivity activity;

    RecommendLinkRefreshListener(RecommendLinkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(boolean isSlience) {
        PrintLog.printError("RecommendLinkBeanListActivity", "onLoadMore");
        // This must be set before loadMore so the callback runs the empty-state check.
        activity.refreshOrMore = 1;
        activity.mDataSource.loadMore(activity.callBackListener);
    }

    @Override
    public void onRefresh() {
        PrintLog.printError("RecommendLinkBeanListActivity", "onRefresh");
        // A refresh result skips the empty-state check in the callback.
        activity.refreshOrMore = 0;
        activity.mDataSource.refresh(activity.callBackListener);
    }

    @Override
    public void onRelease(float direction) {
        super.onRelease(direction);
        // A positive direction is logged as a pull-down; zero or negative is logged as a pull-up.
        if (direction > 0.0f) {
            PrintLog.printError("RecommendLinkBeanListActivity", "下拉");
        } else {
            PrintLog.printError("RecommendLinkBeanListActivity", "上拉");
        }
    }
}
