package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class LinkageRefreshListener implements d_2 {
  final LinkageFragment fragment;

  LinkageRefreshListener(LinkageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(j refreshLayout) {
    fragment.model.getBroadCastList(true, fragment.queryTitle, fragment.queryAppId);
    refreshLayout.a();
  }
}
