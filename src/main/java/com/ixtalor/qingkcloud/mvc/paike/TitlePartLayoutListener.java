/*
 * Records the height of the activity's title part into imageHeight after layout, then detaches
 * itself.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.ViewTreeObserver;

class TitlePartLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final PaiKeDetailActivity activity;

    TitlePartLayoutListener(PaiKeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The height is read inside a layout callback because it is only measured once layout has
        // run.
        activity.imageHeight = activity.pdDetailTitlePart.getHeight();
        //移除监听，防止多次调用
        activity.pdDetailTitlePart
                .getViewTreeObserver()
                .removeGlobalOnLayoutListener(this);
    }
}
