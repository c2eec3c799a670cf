package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

class UnreadMessageListener implements TipVisibilityListener {
    final WorkDetailActivity activity;

    UnreadMessageListener(WorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showUnreadBadge() {
        activity.xiaoXiView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideUnreadBadge() {
        activity.xiaoXiView.setVisibility(View.GONE);
    }
}
