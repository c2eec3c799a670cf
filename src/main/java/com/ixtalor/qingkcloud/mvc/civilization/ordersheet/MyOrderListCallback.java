package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.bean.MyOrderInfoBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/** 我的点单/服务列表数据回调 */
class MyOrderListCallback implements DataLoadCallback<MyOrderInfoBean> {
    final MyOrderListActivity activity;

    MyOrderListCallback(MyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String results) {

    }

    @Override
    public void loadList(List<MyOrderInfoBean> results) {
        activity.showDataList(results, activity.dataSource.getTotalCount());
    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        PrintLog.printDebug("MyOrderListActivity", "异常信息：" + message);
        if (activity.REFRESH_OR_MORE == 1) {
            activity.xRefreshView.netErrorStopRefresh();
        } else if (activity.REFRESH_OR_MORE == 2) {
            activity.xRefreshView.netErrorStopLoad();
        } else {
            activity.showErrorView();
        }
    }

    @Override
    public void retLoad(String results) {

    }
}
