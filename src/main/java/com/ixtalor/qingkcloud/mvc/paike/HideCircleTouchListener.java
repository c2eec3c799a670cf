/*
 * Hides the circle list on any touch and returns true, which consumes the event so the touched
 * view handles it no further.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.MotionEvent;
import android.view.View;

/** 隐藏圈子列表的触摸监听 */
class HideCircleTouchListener implements View.OnTouchListener {
    private final JoinActivity activity;

    HideCircleTouchListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.hideCircleListView();
        return true;
    }
}
