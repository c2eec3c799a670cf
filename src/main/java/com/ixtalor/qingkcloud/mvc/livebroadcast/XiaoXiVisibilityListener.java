/*
 * Maps the tip listener's two callbacks onto the video presenter's XiaoXi visibility: onPrimary
 * makes it VISIBLE and onSecondary sets it GONE. Both do nothing while the presenter is null.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

class XiaoXiVisibilityListener implements TipVisibilityListener {
    final LiveVideoBroadDetailActivity activity;

    XiaoXiVisibilityListener(LiveVideoBroadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        if (activity.liveViewBroadVideoPresenter != null) {
            activity.liveViewBroadVideoPresenter.setShowXiaoXi(View.VISIBLE);
        }
    }

    @Override
    public void onSecondary() {
        if (activity.liveViewBroadVideoPresenter != null) {
            activity.liveViewBroadVideoPresenter.setShowXiaoXi(View.GONE);
        }
    }
}
