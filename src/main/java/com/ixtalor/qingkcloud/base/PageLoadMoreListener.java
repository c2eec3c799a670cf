/*
 * Load-more handler for BasePagerFragment. It marks the request as not a refresh. When isNextPage
 * reports more data, it calls requstData and ends the load-more animation at once, without waiting
 * for the response. Otherwise it marks that there is no more data.
 */
package com.ixtalor.qingkcloud.base;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class PageLoadMoreListener implements OnLoadMoreListener {
    final BasePagerFragment fragment;

    PageLoadMoreListener(BasePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.isRefresh = false;
        LogUtils.d(fragment.TAG, "onLoadMore:-- " + fragment.isNextPage);
        if (!fragment.isNextPage) {
            fragment.baseSmartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            fragment.requstData();
            fragment.baseSmartRefresh.finishLoadMore();
        }
    }
}
