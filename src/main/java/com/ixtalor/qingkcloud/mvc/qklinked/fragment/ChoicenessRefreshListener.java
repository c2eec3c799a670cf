/*
 * Handles a pull-down on the choiceness list by re-requesting it with a true first flag and the
 * fragment's current filters, then ends the refresh animation.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class ChoicenessRefreshListener implements OnRefreshListener {
  final ChoicenessFragment fragment;

  ChoicenessRefreshListener(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    fragment.model.getChoicenessList(true, fragment.queryTitle, fragment.queryAppId);
    // The station list is reloaded, with an empty argument, only when from is 0.
    if (fragment.from == 0) {
      fragment.model.getLinkStation("");
    }
    refreshLayout.finishRefresh();
  }
}
