/*
 * Search-bar click handler that routes to the searchList page with no parameters, using the owning
 * IndexSearchBar's context.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.route.PageRouter;

class SearchBarClickListener implements View.OnClickListener {
   final IndexSearchBar searchBar;

   SearchBarClickListener(IndexSearchBar searchBar) {
      this.searchBar = searchBar;
   }

   public void onClick(View view) {
      PageRouter.navigate(this.searchBar.mContext, "searchList", null, true);
   }
}
