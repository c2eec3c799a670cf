/*
 * Retry action for the network error view: it shows the loading view, marks the next load as a
 * first load, shows the list again and posts initData to run one second later.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

import android.os.Handler;
import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class DiscoveryRefreshListener implements RefreshListener {
    final DiscoveryFragment fragment;

    DiscoveryRefreshListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        fragment.mActivity.showLoadingView(true, fragment.parentLayout);
        // Reset to 0, so a failure on this retry shows the full error view again and does not only
        // stop the refresh view.
        fragment.refreshOrMore = 0;
        fragment.xRefreshView.setVisibility(View.VISIBLE);
        // 1秒后重新加载数据
        new Handler().postDelayed(new InitDataRunnable(this), 1000);
    }
}
