package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class LinkageLoadMoreListener implements b_2 {
  final LinkageFragment fragment;

  LinkageLoadMoreListener(LinkageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(j refreshLayout) {
    fragment.model.getBroadCastList(false, fragment.queryTitle, fragment.queryAppId);
    refreshLayout.finishLoadMore();
  }
}
