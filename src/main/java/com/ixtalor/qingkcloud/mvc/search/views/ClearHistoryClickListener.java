/*
 * Forwards a tap on the history delete icon to the supplied item listener with position -1, so the
 * receiver can tell it apart from keyword taps.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

class ClearHistoryClickListener implements View.OnClickListener {
  final SearchPresenter presenter;
  final ItemClickListener listener;

  ClearHistoryClickListener(SearchPresenter presenter, ItemClickListener listener) {
    this.presenter = presenter;
    this.listener = listener;
  }

  @Override public void onClick(View view) {
    if (listener != null) {
      listener.onItemClick(view, -1);
    }
  }
}
