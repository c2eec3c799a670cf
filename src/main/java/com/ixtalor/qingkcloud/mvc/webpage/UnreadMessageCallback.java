package com.ixtalor.qingkcloud.mvc.webpage;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

/**
 * 未读消息提示的显示与隐藏
 */
class UnreadMessageCallback implements TipVisibilityListener {
    final CommonWebActivity activity;

    UnreadMessageCallback(CommonWebActivity activity) {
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
