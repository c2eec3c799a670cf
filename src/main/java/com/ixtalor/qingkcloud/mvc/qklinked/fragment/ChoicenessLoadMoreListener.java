package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class ChoicenessLoadMoreListener implements b_2 {
  final ChoicenessFragment fragment;

  ChoicenessLoadMoreListener(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(j refreshLayout) {
    fragment.model.getChoicenessList(false, fragment.queryTitle, fragment.queryAppId);
    refreshLayout.finishLoadMore();
  }
}
