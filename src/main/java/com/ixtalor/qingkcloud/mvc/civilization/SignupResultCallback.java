/*
 * Handles the server reply to a sign-up request from CivilizationActDetailActivity. Success and
 * failure both set isPostServerData on the activity. Success shows a toast and disables the submit
 * button with a pending-review label. The failure code picks the next step: 202 opens the
 * volunteer edit page for the current customer, 203 disables the button with the server message,
 * 204 and 205 set uiType to 7 and show a join-organization dialog, and 206 shows a failure toast.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.blankj.utilcode.util.ToastUtils;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SignupResultCallback extends DataCallback<Object> {

  SignupResultCallback(CivilizationActDetailActivity activity) {
    this.activity = activity;
  }

  final CivilizationActDetailActivity activity;

  @Override
  public void loadData(Object o) {
    activity.isPostServerData = true;
    ToastUtils.showShort("报名成功，等待审核中");
    activity.setEnableSubmitBtn(false, "审核中");
  }

  @Override
  public void loadList(List list) {

  }

  @Override
  public void loadFail(int code, String msg) {
    activity.isPostServerData = true;
    Customer currentCustomer = AppContext.getInstance().getCustomer();
    // Codes other than 202 to 206 only set the flag above and show nothing.
    if (code == 202) {
      // 去填写志愿者信息
      Map<String, String> options = new HashMap<>();
      options.put("userId", currentCustomer.getCustomerId());
      options.put("volunteerInfoRoute", "0");
      PageRouter.open(activity.mContext, "volunteeredit", options, true);
    } else if (code == 203) {
      activity.setEnableSubmitBtn(false, msg);
    } else if (code == 204 || code == 205) {
      activity.uiType = 7;
      activity.showDialog("请先加入组织，才能报名参与活动", "前往加入");
    } else if (code == 206) {
      ToastUtils.showShort("申请失败");
    }
  }
}
