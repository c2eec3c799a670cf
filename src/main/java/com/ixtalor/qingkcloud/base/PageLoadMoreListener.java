package com.ixtalor.qingkcloud.base;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class PageLoadMoreListener implements OnLoadMoreListener {
    final BaseListFragment2 fragment;

    PageLoadMoreListener(BaseListFragment2 fragment) {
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
