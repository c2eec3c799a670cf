package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

/** 确认完成服务后延时刷新详情 */
class DetailsRefreshTask implements Runnable {
    final CompleteServiceCallback callback;

    DetailsRefreshTask(CompleteServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.detailsActivity.getDetailsData();
    }
}
