/*
 * Receives paged order-list results for the list activity, and reports failures according to the
 * load mode the activity set before the request.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.bean.CitizenOrderBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class OrderListDataCallback implements DataLoadCallback<CitizenOrderBean> {
  final CitizenOrderListActivity activity;

  OrderListDataCallback(CitizenOrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void loadString(String results) {}

  @Override
  public void loadList(List<CitizenOrderBean> results) {
    PrintLog.printError("----------", "执行到showDataList");
    // Passes the new page along with the data source's total count.
    activity.showDataList(results, activity.dataSource.getTotalCount());
  }

  @Override
  public void systemError(Request exception, String message, Exception e) {
    PrintLog.printDebug("CitizenOrderListActivity", "异常信息：" + message);
    // 停止加载
    if (activity.REFRESH_OR_MORE == 1) {
      activity.xRefreshview.netErrorStopRefresh();
    } else if (activity.REFRESH_OR_MORE == 2) {
      activity.xRefreshview.netErrorStopLoad();
    } else {
      activity.showErrorView();
    }
  }

  @Override
  public void retLoad(String results) {}
}
