/*
 * Click handler for CommunityFragment's search button. It opens the page registered as searchList
 * through PageRouter, using the fragment's activity as context and passing no extra data.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import com.ixtalor.qingkcloud.route.PageRouter;

class SearchButtonListener implements View.OnClickListener {
    final CommunityFragment fragment;

    SearchButtonListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PageRouter.openPage(fragment.mActivity, "searchList", null, true);
    }
}
