/*
 * Touch handler that collapses the channel grid on any touch and returns true, which consumes the
 * event so the touched view's own touch handling does not run.
 */
package com.ixtalor.qingkcloud.base;

import android.view.MotionEvent;
import android.view.View;

class TouchHideChannelListener implements View.OnTouchListener {
    final BaseListFragment fragment;
    TouchHideChannelListener(BaseListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.hideChannelGridView();
        return true;
    }
}
