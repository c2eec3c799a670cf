/*
 * Retry action for the notification error layout. It reaches ParentMessageActivity through the
 * callback and shows the loading view over parentLayout only if the network check passes.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class ParentMessageRetryListener implements RefreshListener {
    /**
     * 外部类引用
     */
    final ParentMessageCallback callback;

    /**
     * 构造函数
     *
     * @param callback 外部类的引用
     */
    ParentMessageRetryListener(ParentMessageCallback callback) {
        this.callback = callback;
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        // 网络连接是否正常
        if (CommonUtils.isNetOk(callback.activity)) {
            callback.activity.showLoadingView(true, callback.activity.parentLayout);
        }
        // initData is called even when the network check fails.
        callback.activity.initData();
    }
}
