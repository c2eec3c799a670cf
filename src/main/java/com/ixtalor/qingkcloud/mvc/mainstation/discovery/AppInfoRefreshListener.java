/*
 * Retry action for AppInfoActivity's error view. It shows loading and resets refreshOrMore to 0,
 * so a new failure shows the error view instead of stopping a pull animation. It then hides the
 * error view and reloads both the app details and the list.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class AppInfoRefreshListener implements RefreshListener {
    final AppInfoActivity activity;

    AppInfoRefreshListener(AppInfoActivity this$0) {
        activity = this$0;
    }

    @Override
    public void refresh() {
        activity.showLoadingView(true, activity.appErrorView);
        activity.refreshOrMore = 0;
        activity.appErrorView.setVisibility(View.GONE);
        activity.xRefreshview.setVisibility(View.VISIBLE);
        activity.loadAppInfo();
        activity.initData();
    }
}
