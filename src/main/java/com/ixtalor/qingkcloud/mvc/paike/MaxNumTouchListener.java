/*
 * On touch, sets the counter label to "/" plus the activity's maxNum ("/500" when maxNum is 500).
 * It also clears the emoji flag and restores the emoji icon. Returning false leaves the touch
 * unconsumed.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.MotionEvent;
import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/** 计数器最大值点击监听 */
class MaxNumTouchListener implements View.OnTouchListener {
    private final JoinActivity activity;

    MaxNumTouchListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.joinTotalCount.setText("/" + activity.maxNum);
        activity.isShowEmoj = false;
        activity.joinBiaoQing.setImageResource(R.mipmap.bt_fabu_biaoqing);
        return false;
    }
}
