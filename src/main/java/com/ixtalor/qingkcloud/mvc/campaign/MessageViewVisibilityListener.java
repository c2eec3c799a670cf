/*
 * Maps the two TipVisibilityListener callbacks onto the activity's xiaoXiView: onPrimary makes it
 * visible, and onSecondary sets it to GONE so it takes no space in the layout.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

/**
 * 控制消息提示视图的显示与隐藏
 */
class MessageViewVisibilityListener implements TipVisibilityListener {
    /**
     * 外部类引用
     */
    final CampaignDetailActivity activity;

    /**
     * 构造
     *
     * @param activity
     */
    MessageViewVisibilityListener(CampaignDetailActivity activity) {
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
