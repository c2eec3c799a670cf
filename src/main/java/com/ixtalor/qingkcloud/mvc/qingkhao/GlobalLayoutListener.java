/*
 * On each global layout pass, schedules a CenterTopRunnable 300 ms later on centerRl, which
 * records that view's top offset in the activity.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final QkhDetailsActivity activity;

    GlobalLayoutListener(QkhDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.centerRl.postDelayed(new CenterTopRunnable(this), 300);
    }
}
