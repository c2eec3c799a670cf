/*
 * Links the pull-to-refresh and load-more gestures to the fragment's current data source, and tags
 * each request in refreshOrMore so a failure shows up on the right part of the refresh view.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class DiscoveryXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final DiscoveryFragment fragment;

    DiscoveryXRefreshListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("DiscoveryFragment", "加载更多数据");
        //加载更多 请求
        fragment.refreshOrMore = 2;
        fragment.mDataSource.loadMore(fragment.listCallBack);
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("DiscoveryFragment", "刷新列表数据");
        fragment.refreshOrMore = 1;
        fragment.mDataSource.refresh(fragment.listCallBack);
        // A refresh also reloads the hot-follows block; load-more leaves it alone.
        fragment.hotFollowsPresenter.refreshDataList();
    }
}
