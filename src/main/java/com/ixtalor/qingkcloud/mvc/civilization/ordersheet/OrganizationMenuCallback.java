/*
 * Fills the add screen's department list from the response, reading the array under results.list
 * with fastjson; failures are only logged.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.bean.OrganizationMenuInfoBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/** 部门列表请求回调函数 */
class OrganizationMenuCallback implements DataLoadCallback {
  final CitizenOrderAddActivity activity;

  OrganizationMenuCallback(CitizenOrderAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void loadString(String results) {
    PrintLog.printDebug("CitizenOrderAddActivity", "返回数据：" + results);
    // 获取部门数据
    String departList = GsonUtils.getNoteJsonString(results, "results");
    String departListDta = GsonUtils.getNoteJsonString(departList, "list");
    List<OrganizationMenuInfoBean> list =
        com.alibaba.fastjson.JSON.parseArray(departListDta, OrganizationMenuInfoBean.class);
    // A null or empty parse result keeps the previous departments. A non-empty one replaces them,
    // and the list is cleared first so repeated loads do not accumulate duplicates.
    if (list != null && list.size() > 0) {
      activity.organizationMenuInfoList.clear();
      activity.organizationMenuInfoList.addAll(list);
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
