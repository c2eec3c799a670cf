/*
 * Restores the emoji button's default icon whenever the keyboard-aware layout reports state -2 or
 * -3. Both cases run the same call, and every other state leaves the icon unchanged, so handling a
 * new state means adding another case.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;

/** 软键盘状态监听 */
class KeyboardStateListener implements KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener {
    private final JoinActivity activity;

    KeyboardStateListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardStateChanged(int state) {
        switch (state) {
            case -2:
                activity.joinBiaoQing.setImageResource(R.mipmap.bt_fabu_biaoqing);
                break;
            case -3:
                activity.joinBiaoQing.setImageResource(R.mipmap.bt_fabu_biaoqing);
                break;
        }
    }
}
