/*
 * On every global layout pass, posts a CenterHeightUpdater on centerRl with a 300 ms delay, so
 * mHeight is read from the laid-out view.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.view.ViewTreeObserver;

class CenterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final QkhPageFragment pageFragment;

    CenterLayoutListener(QkhPageFragment pageFragment) {
        this.pageFragment = pageFragment;
    }

    @Override
    public void onGlobalLayout() {
        pageFragment.centerRl.postDelayed(new CenterHeightUpdater(this), 300L);
    }
}
