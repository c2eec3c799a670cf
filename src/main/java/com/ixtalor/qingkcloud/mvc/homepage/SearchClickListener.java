/*
 * When clicked, opens the searchList route through PageRouter with no parameters, using the static
 * home page instance as context instead of the activity field.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

import com.ixtalor.qingkcloud.route.PageRouter;

class SearchClickListener implements View.OnClickListener {
    final HomePageActivity activity;

    SearchClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PageRouter.openPage(HomePageActivity.homePageActivityInstance, "searchList", null, true);
    }
}
