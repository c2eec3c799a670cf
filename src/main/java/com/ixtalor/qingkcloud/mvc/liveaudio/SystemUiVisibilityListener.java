/*
 * Watches system UI visibility changes for the activity. When the flags return to 0, meaning no
 * system UI flags are set, it calls onWindowFocusChanged(true) as if the window had just regained
 * focus.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final LiveAudioDetailActivity activity;

    SystemUiVisibilityListener(LiveAudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        PrintLog.printDebug(BaseActivity.TAG, "---监听状态栏的改变------");
        if (visibility == 0) {
            activity.onWindowFocusChanged(true);
        }
    }
}
