/*
 * Click handler that calls onBack on the WebFragment instance from WebFragment.getInstance,
 * whatever view was tapped.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.mvc.webpage.WebFragment;

class WebBackClickListener implements View.OnClickListener {
   final HeadBarBackClickListener host;

   WebBackClickListener(HeadBarBackClickListener headBarBackClickListener) {
      this.host = headBarBackClickListener;
   }

   public void onClick(View view) {
      WebFragment.getInstance().onBack();
   }
}
