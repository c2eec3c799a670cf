/*
 * Runnable that rebuilds BlendDetailActivity by calling initView and then initData, so a full
 * reload can be posted and run later.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

class ReloadRunnable implements Runnable {

    final BlendDetailActivity activity;

    ReloadRunnable(BlendDetailActivity activity11) {
        activity = activity11;
    }

    @Override
    public void run() {
        activity.initView();
        activity.initData();
    }
}
