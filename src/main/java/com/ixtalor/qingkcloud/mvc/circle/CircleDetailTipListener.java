/*
 * Toggles CircleDetailActivity's xiaoXiTiXing view: onPrimary makes it visible, and onSecondary
 * sets it to GONE so it takes no layout space while hidden.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

class CircleDetailTipListener implements TipVisibilityListener {
    final CircleDetailActivity activity;

    CircleDetailTipListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        activity.xiaoXiTiXing.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSecondary() {
        activity.xiaoXiTiXing.setVisibility(View.GONE);
    }
}
