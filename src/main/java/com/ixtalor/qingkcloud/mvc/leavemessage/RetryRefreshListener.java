/*
 * Retry action for the network error layout: it calls initData on the activity again.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 *  重试刷新接口实现
 *
 */
 class RetryRefreshListener implements RefreshListener {
    final LoadMessageCallback owner;

    RetryRefreshListener(LoadMessageCallback loadMessageCallback) {
        owner = loadMessageCallback;
    }
    @Override
    public void refresh() {
        // The loading view is shown only when the network is up, but initData is called either
        // way.
        if(CommonUtils.isNetOk(owner.activity)){
            owner.activity.showLoadingView(true,owner.activity.messageLayout);
        }
        owner.activity.initData();
    }
}
