/*
 * Follow callback: when the follow is confirmed it sets "1" both as the presenter's follow status
 * and as its current bean's attention status, and cancel does nothing.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import com.ixtalor.qingkcloud.general.listener.FollowCallback;

/**
 * 关注响应回调
 */

class FollowSuccessListener implements FollowCallback {
    final AppTopPresenter presenter;

    FollowSuccessListener(AppTopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm(String message) {
        presenter.setFollowStatus("1");
        presenter.currentBean.setAttentionStatus("1");
    }

    @Override
    public void onCancel() {
    }
}
