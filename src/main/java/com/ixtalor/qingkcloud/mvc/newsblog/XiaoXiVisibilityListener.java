/*
 * Shows the activity's xiaoXiView on the primary tip event and hides it with GONE on the secondary
 * one, so it takes no layout space while hidden.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

class XiaoXiVisibilityListener implements TipVisibilityListener {

    final NewsBlogDetailActivity activity;

    XiaoXiVisibilityListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void onPrimary() {
        activity.xiaoXiView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSecondary() {
        activity.xiaoXiView.setVisibility(View.GONE);
    }
}
