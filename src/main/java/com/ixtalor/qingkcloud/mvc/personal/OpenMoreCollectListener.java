/*
 * Opens the "moreCollectPage" route through PageRouter with no extra data, passing true as the
 * router's last argument.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.route.PageRouter;

class OpenMoreCollectListener implements View.OnClickListener {

    final MyCollectionActivity activity;

    OpenMoreCollectListener(MyCollectionActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        PageRouter.openPage(activity, "moreCollectPage", null, true);
    }
}
