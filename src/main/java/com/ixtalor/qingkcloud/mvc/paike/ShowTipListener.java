/*
 * Shows PaiKeDetailActivity's xiaoxiTiXing view on the primary callback and hides it with GONE on
 * the secondary one.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

class ShowTipListener implements TipVisibilityListener {
    private final PaiKeDetailActivity activity;

    ShowTipListener(PaiKeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        activity.xiaoxiTiXing.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSecondary() {
        activity.xiaoxiTiXing.setVisibility(View.GONE);
    }
}
