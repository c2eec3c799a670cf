/*
 * Reacts to keyboard state codes from the message page's layout: when the keyboard is hidden, it
 * closes the edit panel of the owning MessageActivity.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.util.Log;
import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 监听键盘的改变的状态
 */
class KeyboardStateListener implements KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener {

    final MessageActivity activity;

    KeyboardStateListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardStateChanged(int state) {
        // -1 is only logged, -2 (keyboard hidden) hides the edit panel, and -3 or any other code
        // does nothing.
        switch (state) {
            case -1:
                Log.e(BaseActivity.TAG,"KEYBOARD_STATE_INIT");
                break;
            case -2:
                PrintLog.printDebug(BaseActivity.TAG,"隐藏软键盘 ");
                activity.messageEditPart.setVisibility(View.GONE);
                break;
            case -3:
                break;
            default:
                break;
        }
    }
}
