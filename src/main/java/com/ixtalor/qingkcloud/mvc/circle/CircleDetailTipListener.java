package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

class CircleDetailTipListener implements TipVisibilityListener {
    final CircleDetailActivity activity;

    CircleDetailTipListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNewMessageTip() {
        activity.xiaoXiTiXing.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNewMessageTip() {
        activity.xiaoXiTiXing.setVisibility(View.GONE);
    }
}
