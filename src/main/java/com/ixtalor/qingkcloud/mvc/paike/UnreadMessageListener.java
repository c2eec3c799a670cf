/*
 * Switches WorkDetailActivity's unread-message marker: onPrimary shows xiaoXiView, and onSecondary
 * hides it with GONE so it takes no layout space.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

class UnreadMessageListener implements TipVisibilityListener {
    final WorkDetailActivity activity;

    UnreadMessageListener(WorkDetailActivity activity) {
        this.activity = activity;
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
