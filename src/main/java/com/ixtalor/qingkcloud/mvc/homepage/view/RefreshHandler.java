/*
 * Handler for the pull-to-refresh scroll view. Message 1 sets the view's state to 3 and redraws
 * the header for that state. All other messages are ignored.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
    final PullToRefreshScrollView scrollView;

    RefreshHandler(PullToRefreshScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            scrollView.state = 3;
            scrollView.changeHeaderViewByState();
        }
    }
}
