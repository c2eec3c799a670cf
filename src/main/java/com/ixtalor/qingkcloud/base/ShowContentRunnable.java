/*
 * Delayed task from showContent that switches the status view to its content state.
 */
package com.ixtalor.qingkcloud.base;

class ShowContentRunnable implements Runnable {
    final BaseFragment fragment;

    ShowContentRunnable(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.baseStatusView.showContent();
    }
}
