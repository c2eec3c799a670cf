/*
 * Reacts to the pull-to-refresh and load-more gestures of the activity's XRefreshView. Both first
 * check the network; when it is down they stop the gesture at once without sending a request.
 * Otherwise they post a task 200 ms later that sets isRefresh and calls the data source.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import android.os.Handler;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class ConvenRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final ConvenServiceActivity activity;

    ConvenRefreshListener(ConvenServiceActivity activity) {
        this.activity = activity;
    }

    /**
     * 下拉刷新事件
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        PrintLog.printDebug("ConvenServiceActivity", "触发下拉刷新事件  下拉刷新开始");
        // Stopping here ends the refresh animation, which would otherwise wait for a callback that
        // never comes.
        if (!CommonUtils.isNetOk(activity)) {
            activity.xRefreshView.netErrorStopRefresh();
            return;
        }
        // The Handler is created on the calling thread, so the task later runs on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new RefreshTaskRunnable(this), 200);
    }

    /**
     * 加载更多事件
     *
     * @param isSilence 是否是无声的加载更多
     */
    @Override
    public void onLoadMore(boolean isSilence) {
        super.onLoadMore(isSilence);
        PrintLog.printDebug("ConvenServiceActivity", "加载更多事件开始");
        // Load more is turned off in initView, but this path still checks the network the same
        // way.
        if (!CommonUtils.isNetOk(activity)) {
            activity.xRefreshView.netErrorStopLoad();
            return;
        }
        Handler handler = new Handler();
        handler.postDelayed(new LoadMoreTaskRunnable(this), 200);
    }
}
