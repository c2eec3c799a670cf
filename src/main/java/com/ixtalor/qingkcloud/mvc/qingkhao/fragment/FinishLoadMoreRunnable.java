/*
 * Ends the load-more state on the RefreshLayout given at construction when run. It also keeps a
 * reference to its parent LoadMoreListener.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

class FinishLoadMoreRunnable implements Runnable {
    final LoadMoreListener parent;

    FinishLoadMoreRunnable(LoadMoreListener parent, RefreshLayout refreshLayout) {
        this.parent = parent;
        this.refreshLayout = refreshLayout;
    }

    final RefreshLayout refreshLayout;

    @Override
    public void run() {
        refreshLayout.finishLoadMore();
    }
}
