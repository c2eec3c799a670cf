/*
 * Retry action for the error view added after a transport failure of the detail request. It shows
 * the loading dialog, reruns initData, and shows the share button again.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class SystemErrorRetryListener implements RefreshListener {

    final NewsDetailLoadCallback owner;

    SystemErrorRetryListener(NewsDetailLoadCallback newsDetailLoadCallback) {
        this.owner = newsDetailLoadCallback;
    }

    @Override
    public void refresh() {
        owner.activity.showLoadingDialog(true);
        owner.activity.initData();
        owner.activity.shareButton.setVisibility(View.VISIBLE);
    }
}
