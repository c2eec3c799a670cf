/*
 * Fills the add screen's order-type list from the response, reading the array under results.list
 * with fastjson; failures are only logged.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.bean.OrderTypeInfoBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/** 点单类型请求回调函数 */
class OrderTypeCallback implements DataLoadCallback {
  final CitizenOrderAddActivity activity;

  OrderTypeCallback(CitizenOrderAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void loadString(String results) {
    PrintLog.printDebug("CitizenOrderAddActivity", "请求数据：" + results);
    // 获取点单类型数据
    String orderTypeList = GsonUtils.getNoteJsonString(results, "results");
    String orderTypeListData = GsonUtils.getNoteJsonString(orderTypeList, "list");
    List<OrderTypeInfoBean> list =
        com.alibaba.fastjson.JSON.parseArray(orderTypeListData, OrderTypeInfoBean.class);
    // A null or empty parse result leaves the previous entries in place. Only a non-empty result
    // replaces them, and the list is cleared first so repeated loads do not pile up duplicates.
    if (list != null && list.size() > 0) {
      activity.orderTypeList.clear();
      activity.orderTypeList.addAll(list);
    }
  }

  @Override
  public void retLoad(String results) {}

  @Override
  public void loadList(List results) {}

  @Override
  public void systemError(Request exception, String message, Exception e) {
    PrintLog.printDebug("CitizenOrderAddActivity", "-----请求出现异常 -----");
  }
}
