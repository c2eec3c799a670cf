/*
 * Runs the fragment's initData when posted, reaching the fragment through the retry listener that
 * scheduled it.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

class InitDataRunnable implements Runnable {
    final DiscoveryRefreshListener refreshListener;

    InitDataRunnable(DiscoveryRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.fragment.initData();
    }
}
