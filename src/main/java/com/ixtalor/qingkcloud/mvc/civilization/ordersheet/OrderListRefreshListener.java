/*
 * Restarts list loading from the first-load state: it shows the loading view, sets the load mode
 * to 0 so that a failure shows the error view, then calls initData.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class OrderListRefreshListener implements RefreshListener {
  final CitizenOrderListActivity activity;

  OrderListRefreshListener(CitizenOrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void refresh() {
    activity.showLoadingView(true, activity.parentLayout);
    // 加载数据
    activity.REFRESH_OR_MORE = 0;
    activity.initData();
  }
}
