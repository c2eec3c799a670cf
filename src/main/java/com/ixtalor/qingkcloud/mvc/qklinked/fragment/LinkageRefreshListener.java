/*
 * Handles a pull-down on the broadcast list by requesting it with a true first flag and the
 * fragment's current filters, then ends the refresh animation.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class LinkageRefreshListener implements OnRefreshListener {
  final LinkageFragment fragment;

  LinkageRefreshListener(LinkageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    fragment.model.getBroadCastList(true, fragment.queryTitle, fragment.queryAppId);
    refreshLayout.finishRefresh();
  }
}
