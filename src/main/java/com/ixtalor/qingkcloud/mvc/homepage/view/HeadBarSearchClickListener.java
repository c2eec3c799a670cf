/*
 * Head-bar click handler that routes to the searchList page with no parameters, using the owning
 * HeadBarView's context.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.route.PageRouter;

class HeadBarSearchClickListener implements View.OnClickListener {
   final HeadBarView headBar;

   HeadBarSearchClickListener(HeadBarView headBar) {
      this.headBar = headBar;
   }

   public void onClick(View view) {
      PageRouter.navigate(this.headBar.mContext, "searchList", null, true);
   }
}
