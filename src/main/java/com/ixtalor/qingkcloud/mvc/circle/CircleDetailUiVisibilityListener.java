/*
 * Watches system UI visibility for CircleDetailActivity. When the flags equal
 * SYSTEM_UI_FLAG_VISIBLE, meaning no system UI is hidden, it logs the change and replays
 * onWindowFocusChanged(true) so the activity's focus handling runs again.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class CircleDetailUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final CircleDetailActivity activity;

    CircleDetailUiVisibilityListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            PrintLog.printDebug(BaseActivity.TAG, "---监听状态栏的改变------");
            activity.onWindowFocusChanged(true);
        }
    }
}
