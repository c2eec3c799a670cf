/*
 * Handles the result of loading one activity detail for CivilizationActDetailActivity. On success
 * it shows the content, stores the bean and its organization id on the activity and builds the
 * detail view. On failure it logs the code and message and shows the no-network view. List results
 * are ignored.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.bean.CivilizedActDetailBean;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;

import java.util.List;

/**
 * 初始化详情界面
 */
class ActDetailCallback extends DataCallback<CivilizedActDetailBean> {

  ActDetailCallback(CivilizationActDetailActivity activity) {
    this.activity = activity;
  }

  final CivilizationActDetailActivity activity;

  @Override
  public void loadData(CivilizedActDetailBean bean) {
    activity.showContent();
    activity.detailBean = bean;
    // detailBean and orgId are both set before initDetailView runs, so the view setup sees the new
    // values.
    activity.orgId = activity.detailBean.getOrgId();
    activity.initDetailView();
  }

  @Override
  public void loadList(List list) {

  }

  @Override
  public void loadFail(int code, String msg) {
    LogUtils.d(BaseActivity.TAG, "loadFail() called with: errorCode = [" + code + "], errorMsg = [" + msg + "]");
    activity.showNoNetWorkView();
  }
}
