/*
 * Head-bar click handler that logs the tap and routes to the myInfoPage page with no parameters,
 * using the context of the HeadBarView it was built with.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.PrintLog;

class HeadBarInfoClickListener implements View.OnClickListener {
   final HeadBarView headBar;

   HeadBarInfoClickListener(HeadBarView headBar) {
      this.headBar = headBar;
   }

   public void onClick(View view) {
      PrintLog.printError("HomePageActivity", "打开或关闭右侧导航");
      PageRouter.navigate(this.headBar.mContext, "myInfoPage", null, true);
   }
}
