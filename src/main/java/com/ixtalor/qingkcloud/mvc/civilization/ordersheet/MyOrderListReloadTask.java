package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

/** 新建点单或详情返回后延时刷新列表 */
class MyOrderListReloadTask implements Runnable {
    final MyOrderListActivity activity;

    MyOrderListReloadTask(MyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.REFRESH_OR_MORE = 1;
        activity.dataSource.refresh(activity.dataListCallBack);
    }
}
