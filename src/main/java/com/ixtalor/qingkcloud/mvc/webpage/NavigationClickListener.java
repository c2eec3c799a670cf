package com.ixtalor.qingkcloud.mvc.webpage;

import android.view.View;

/**
 * 返回：网页能后退时后退，否则关闭
 */
class NavigationClickListener implements View.OnClickListener {
    final CommonWebActivity activity;

    NavigationClickListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
