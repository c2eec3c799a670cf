/*
 * Posted when a refresh starts without a network. It stops the XRefreshView refresh in its
 * network-error state.
 */
package com.ixtalor.qingkcloud.base;

class NetErrorStopRefreshRunnable implements Runnable {
    final RefreshLoadListener listener;

    NetErrorStopRefreshRunnable(RefreshLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.xRefreshView.netErrorStopRefresh();
    }
}
