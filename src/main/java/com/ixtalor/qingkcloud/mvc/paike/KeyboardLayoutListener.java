/*
 * On each global layout pass, checks whether the soft keyboard is showing by comparing usable
 * screen height with status bar plus app height. It stores the result in JoinActivity's static
 * sIsKeyboardShowing and a height in keyBoardHeight. When the state has not flipped,
 * keyBoardHeight is reset to a third of the root height.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

/** 键盘弹出检测监听 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final JoinActivity activity;
    private final View rootView;

    KeyboardLayoutListener(JoinActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int rootHeight = activity.joinLayout.getRootView().getHeight();//根布局高度
        int deHeight = CommonUtils.getScreenHeight(activity);
        // Takes the smaller of device screen height and root view height; 2340 and 2200 give 2200.
        int screenHeight = deHeight > rootHeight ? rootHeight : deHeight;
        // Any nonzero difference counts as showing; 2200 minus an 80 status bar minus a 2120 app
        // height is 0, meaning hidden.
        int heightDifference = screenHeight - CommonUtils.getStatusBarHeight(activity) - CommonUtils.getAppHeight(activity);
        //软键盘是否显示
        boolean isKeyboardShowing = heightDifference != 0;
        // XOR is true only when the new state differs from the stored one, so the height is
        // measured only on a switch to showing.
        if (isKeyboardShowing ^ JoinActivity.sIsKeyboardShowing) {
            JoinActivity.sIsKeyboardShowing = isKeyboardShowing;
            if (isKeyboardShowing) {//键盘高度

                int keyBoardHeigh = CommonUtils.getKeyboardHeight(screenHeight, activity);
                PrintLog.printDebug(BaseActivity.TAG, "==keyBoardHeight==" + keyBoardHeigh);
                if (keyBoardHeigh != JoinActivity.keyBoardHeight) {
                    JoinActivity.keyBoardHeight = keyBoardHeigh;
                }

            }
        } else {
            //键盘状态未变化时，按根布局高度的三分之一设置键盘高度
            JoinActivity.keyBoardHeight = rootHeight / 3;
        }
    }
}
