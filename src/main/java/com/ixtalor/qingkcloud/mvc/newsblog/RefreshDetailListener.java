/*
 * Retry action that shows the activity's loading dialog, reruns initData to request the detail
 * again, and shows the share button that error handling hides.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class RefreshDetailListener implements RefreshListener {

    final NewsBlogDetailActivity activity;

    RefreshDetailListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void refresh() {
        activity.showLoadingDialog(true);
        activity.initData();
        activity.shareButton.setVisibility(View.VISIBLE);
    }
}
