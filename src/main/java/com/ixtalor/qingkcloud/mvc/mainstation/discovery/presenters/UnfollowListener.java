/*
 * Unfollow callback: when the unfollow is confirmed it sets "0" both as the presenter's follow
 * status and as its current bean's attention status, and cancel does nothing.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import com.ixtalor.qingkcloud.general.listener.FollowCallback;

/**
 * 取消关注响应回调
 */
class UnfollowListener implements FollowCallback {
    final AppTopPresenter presenter;

    UnfollowListener(AppTopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm(String message) {
        presenter.setFollowStatus("0");
        presenter.currentBean.setAttentionStatus("0");
    }

    @Override
    public void onCancel() {
    }
}
