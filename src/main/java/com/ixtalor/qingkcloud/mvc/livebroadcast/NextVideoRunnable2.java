package com.ixtalor.qingkcloud.mvc.livebroadcast;

class NextVideoRunnable2 implements Runnable {
    final LiveVideoBroadDetailActivity activity;

    NextVideoRunnable2(LiveVideoBroadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getNextVideoDetail();
    }
}
