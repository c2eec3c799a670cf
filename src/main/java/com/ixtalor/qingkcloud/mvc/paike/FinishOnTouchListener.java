/*
 * Finishes the given PaiKeDetailActivity on any touch event, whatever its action.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.MotionEvent;
import android.view.View;

class FinishOnTouchListener implements View.OnTouchListener {
    private final PaiKeDetailActivity activity;

    FinishOnTouchListener(PaiKeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.finish();
        // Returns true, so the event counts as consumed.
        return true;
    }
}
