package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

class XiaoXiVisibilityListener implements TipVisibilityListener {

    final NewsBlogDetailActivity activity;

    XiaoXiVisibilityListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void onShow() {
        activity.xiaoXiView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        activity.xiaoXiView.setVisibility(View.GONE);
    }
}
