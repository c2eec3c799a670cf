/*
 * Handles a tap on a keyword chip. The presenter first restyles its chips for this section
 * position, then the outer listener, if any, receives the tapped view and the section position,
 * not the chip's index.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

class TabItemClickListener implements View.OnClickListener {
  final SearchPresenter presenter;
  final int position;
  final ItemClickListener listener;

  TabItemClickListener(SearchPresenter presenter, int position, ItemClickListener listener) {
    this.presenter = presenter;
    this.position = position;
    this.listener = listener;
  }

  @Override public void onClick(View v) {
    presenter.resetTabStyle(position, v);
    if(listener != null) {
      listener.onItemClick(v, position);
    }
  }
}
