/*
 * Watches system UI visibility on the detail screen and replays the activity's window focus
 * handler when the system bars come back.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

/**
 * 屏幕可见性  监听类
 */
class SystemUiVisibilityWatcher implements View.OnSystemUiVisibilityChangeListener {

    final PaiKeDetailActivity activity;

    SystemUiVisibilityWatcher(PaiKeDetailActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // A value of 0 means no hiding flags are set, so the bars are visible again. The handler
        // is called with true, as if focus had been regained.
        if (visibility == 0) {
            activity.onWindowFocusChanged(true);
        }
    }
}
