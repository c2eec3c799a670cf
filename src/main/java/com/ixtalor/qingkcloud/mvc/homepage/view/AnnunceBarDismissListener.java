package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

/** The Class AnnunceBarDismissListener. */
class AnnunceBarDismissListener implements View.OnClickListener {

  /** The annunce bar. */
  final IndexAnnunceBar annunceBar;

  /**
   * Instantiates a new annunce bar dismiss listener.
   *
   * @param iAB     the announcement bar
   */
  AnnunceBarDismissListener(IndexAnnunceBar iAB) {
    this.annunceBar = iAB;
  }

  /**
   * GONE removes the bar from layout so its space collapses, not just hides it.
   */
  @Override
  public void onClick(View view) {
    annunceBar.setVisibility(View.GONE);
  }
}
