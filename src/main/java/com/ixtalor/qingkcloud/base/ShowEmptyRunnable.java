/*
 * Delayed task from showEmptyView() that shows the status view's default empty state.
 */
package com.ixtalor.qingkcloud.base;

class ShowEmptyRunnable implements Runnable {
    final BaseFragment fragment;

    ShowEmptyRunnable(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.baseStatusView.showEmpty();
    }
}
