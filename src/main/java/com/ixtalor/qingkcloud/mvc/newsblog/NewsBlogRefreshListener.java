/*
 * Connects the pull-to-refresh and load-more gestures on the fragment's XRefreshView to its data
 * source. Each path checks the network first and ends the indicator with a network-error stop when
 * offline. Otherwise it hands the shared loadCallBack to mDataSource.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.util.Log;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class NewsBlogRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final NewsBlogListFragment fragment;

    NewsBlogRefreshListener(NewsBlogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        Log.e("NewsBlogListActivity", "加载更多事件开始");
        if (!CommonUtils.isNetOk(fragment.mActivity)) {
            fragment.programXRefreshView.netErrorStopLoad();
            // Returning here skips the data source, so no load callback runs for this gesture.
            return;
        }
        fragment.mDataSource.loadMore(fragment.loadCallBack);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        Log.e("NewsBlogListActivity", "触发下拉刷新事件  下拉刷新开始");
        if (!CommonUtils.isNetOk(fragment.mActivity)) {
            fragment.programXRefreshView.netErrorStopRefresh();
            return;
        }
        fragment.mDataSource.refreshData(fragment.loadCallBack);
    }
}
