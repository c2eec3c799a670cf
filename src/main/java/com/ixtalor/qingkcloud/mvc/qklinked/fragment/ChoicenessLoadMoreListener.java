/*
 * Handles a pull-up on the choiceness list by asking the fragment's model for more items with a
 * false first flag (refresh passes true) and the fragment's current title and app-id filters.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class ChoicenessLoadMoreListener implements OnLoadMoreListener {
  final ChoicenessFragment fragment;

  ChoicenessLoadMoreListener(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    fragment.model.getChoicenessList(false, fragment.queryTitle, fragment.queryAppId);
    // Ends the load-more animation as soon as the request call returns.
    refreshLayout.finishLoadMore();
  }
}
