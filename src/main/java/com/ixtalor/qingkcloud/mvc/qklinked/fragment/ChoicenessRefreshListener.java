package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class ChoicenessRefreshListener implements d_2 {
  final ChoicenessFragment fragment;

  ChoicenessRefreshListener(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(j refreshLayout) {
    fragment.model.getChoicenessList(true, fragment.queryTitle, fragment.queryAppId);
    if (fragment.from == 0) {
      fragment.model.getLinkStation("");
    }
    refreshLayout.a();
  }
}
