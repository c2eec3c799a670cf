/*
 * Watches system UI visibility, and when the flags return to fully visible it replays a
 * window-focus gain on the activity.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final LiveVideoDetailActivity owner;

    SystemUiVisibilityListener(LiveVideoDetailActivity i) {
        owner = i;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        PrintLog.printDebug(BaseActivity.TAG,"---监听状态栏的改变------");
        // The listener acts only when every flag is clear (SYSTEM_UI_FLAG_VISIBLE is zero); any
        // other value is ignored.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            owner.onWindowFocusChanged(true);
        }
    }
}
