/*
 * Retry action for the error view added after a detail response failed to parse. It shows the
 * loading overlay on newsblogDetailLayout, reruns the activity's initData, and shows the share
 * button again.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ParseErrorRetryListener implements RefreshListener {

    final NewsDetailLoadCallback owner;

    ParseErrorRetryListener(NewsDetailLoadCallback newsDetailLoadCallback) {
        this.owner = newsDetailLoadCallback;
    }

    @Override
    public void refresh() {
        owner.activity.showLoadingView(true, owner.activity.newsblogDetailLayout);
        owner.activity.initData();
        owner.activity.shareButton.setVisibility(View.VISIBLE);
    }
}
