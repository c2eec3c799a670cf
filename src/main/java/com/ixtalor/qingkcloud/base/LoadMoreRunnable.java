/*
 * Load-more step posted by RefreshLoadListener. Clearing allowLoad stops further load-more posts,
 * and refreshOrMore 1 marks the pending callback as a load-more.
 */
package com.ixtalor.qingkcloud.base;

class LoadMoreRunnable implements Runnable {
    final RefreshLoadListener listener;

    LoadMoreRunnable(RefreshLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.allowLoad = false;
        listener.fragment.refreshOrMore = 1;// 加载更多
        listener.fragment.dataSource.loadMore(listener.fragment.callBackListener);
    }
}
