/*
 * Click handler that forwards any tap to its IndexTabView's changeToPage method.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

class TabChangeClickListener implements View.OnClickListener {
   final IndexTabView tabView;

   TabChangeClickListener(IndexTabView tabView) {
      this.tabView = tabView;
   }

   public void onClick(View view) {
      this.tabView.changeToPage();
   }
}
