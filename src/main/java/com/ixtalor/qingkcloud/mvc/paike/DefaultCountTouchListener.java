/*
 * On touch, sets the counter label to "/30", clears the emoji flag and restores the default emoji
 * icon; returning false leaves the touch unconsumed for the view.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.MotionEvent;
import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/** 计数器默认点击监听 */
class DefaultCountTouchListener implements View.OnTouchListener {
    private final JoinActivity activity;

    DefaultCountTouchListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.joinTotalCount.setText("/" + 30);
        activity.isShowEmoj = false;
        activity.joinBiaoQing.setImageResource(R.mipmap.bt_fabu_biaoqing);
        return false;
    }
}
