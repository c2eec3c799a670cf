/*
 * Handles the order details request. On success it hides the loading view, unwraps the JSON body
 * and passes the parsed order to the details activity for display. On failure it only logs and
 * hides the loading view.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.bean.CitizenOrderBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class OrderDetailsCallback implements DataLoadCallback {
  final CitizenOrderDetailsActivity activity;

  OrderDetailsCallback(CitizenOrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void loadString(String results) {
    activity.showLoadingView(false, activity.parentLayout);
    // The payload is nested twice: first the "results" node, then its "body" node, which Gson
    // parses as the order.
    String newsData = GsonUtils.getNoteJsonString(results, "results");
    String body = GsonUtils.getNoteJsonString(newsData, "body");
    CitizenOrderBean entity = new com.google.gson.Gson().fromJson(body, CitizenOrderBean.class);
    PrintLog.printDebug("CitizenOrderDetailsActivity", "返回数据body:" + body);

    activity.showDetails(entity);
  }

  @Override
  public void retLoad(String results) {}

  @Override
  public void loadList(List results) {}

  @Override
  public void systemError(Request exception, String message, Exception e) {
    PrintLog.printDebug("CitizenOrderDetailsActivity", "-----市民点单请求出现异常 -----");
    // Hiding the loader here keeps the screen from staying covered after a failed request.
    activity.showLoadingView(false, activity.parentLayout);
  }
}
