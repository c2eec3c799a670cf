/*
 * Handles a pull-up on the broadcast list by requesting it with a false first flag and the
 * fragment's current filters.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class LinkageLoadMoreListener implements OnLoadMoreListener {
  final LinkageFragment fragment;

  LinkageLoadMoreListener(LinkageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    fragment.model.getBroadCastList(false, fragment.queryTitle, fragment.queryAppId);
    // Ends the load-more animation as soon as the request call returns.
    refreshLayout.finishLoadMore();
  }
}
