/*
 * Retry action for the reply list's error view. It shows the loading view over the page layout
 * only when the network is up, then always calls initData to start loading again.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * 重试 监听
 */
class MyReplyRetryListener implements RefreshListener {
    private final MyReplyDataCallback dataCallback;

    MyReplyRetryListener(MyReplyDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void refresh() {
        if (CommonUtils.isNetOk(dataCallback.activity)) {
            dataCallback.activity.showLoadingView(true, dataCallback.activity.myPostTopicLayout);
        }
        dataCallback.activity.initData();
    }
}
