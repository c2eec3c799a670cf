/*
 * Makes the activity's xiaoXiView visible on onPrimary and hides it on onSecondary, using GONE so
 * it takes no layout space.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

class TopicDetailXiaoXiListener implements TipVisibilityListener {
    final TopicDetailActivity activity;
    TopicDetailXiaoXiListener(TopicDetailActivity activity) {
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
