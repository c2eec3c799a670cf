package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

/** 从评价等页面返回后延时刷新详情 */
class MyOrderDetailsRefreshTask implements Runnable {
    final MyOrderOrServerDetailsActivity activity;

    MyOrderDetailsRefreshTask(MyOrderOrServerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getDetailsData();
    }
}
