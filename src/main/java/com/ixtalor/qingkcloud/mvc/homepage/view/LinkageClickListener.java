/*
 * Click handler for a LinkageView. It records a count for the current linkage with type value 2,
 * then lets the view change page.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.bean.LinkageBean;

class LinkageClickListener implements View.OnClickListener {
   final LinkageView linkageView;

   LinkageClickListener(LinkageView linkageView) {
      this.linkageView = linkageView;
   }

   public void onClick(View view) {
      LinkageBean currentBean = this.linkageView.currentBean;
      // With no current bean, an empty id is passed instead of dereferencing null.
      LinkageView.addStaticCount(currentBean == null ? "" : currentBean.getLinkageId(), "2");
      this.linkageView.changeToPage();
   }
}
