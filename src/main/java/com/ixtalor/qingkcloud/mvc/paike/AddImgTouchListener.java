/*
 * Logs each touch on the add-image button and returns false, so the event is not consumed and the
 * view's normal click handling still runs.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.MotionEvent;
import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

/** 添加图片按钮触摸监听 */
class AddImgTouchListener implements View.OnTouchListener {
    private final JoinActivity activity;

    AddImgTouchListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PrintLog.printDebug(BaseActivity.TAG, "===addimg== ontouch事件");
        return false;
    }
}
