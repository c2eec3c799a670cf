/*
 * Copies centerRl's current top offset into QkhPageFragment.mHeight and leaves mHeight unchanged
 * when centerRl is null. CenterLayoutListener posts this after layout passes.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.widget.RelativeLayout;

class CenterHeightUpdater implements Runnable {
    final CenterLayoutListener layoutListener;

    CenterHeightUpdater(CenterLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void run() {
        QkhPageFragment pageFragment = layoutListener.pageFragment;
        RelativeLayout centerRl = pageFragment.centerRl;
        if (centerRl != null) {
            pageFragment.mHeight = centerRl.getTop();
        }
    }
}
