/*
 * Relays a keyword tap in the time popup to the dialog's listener, passing position 2 rather than
 * the tapped index, and only if a listener is set.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

class PopupItemClickListener implements ItemClickListener {
  final TimePopupDialog dialog;

  PopupItemClickListener(TimePopupDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onItemClick(View v, int position) {
    if(dialog.myItemClickListener != null) {
      dialog.myItemClickListener.onItemClick(v, 2);
    }
  }
}
