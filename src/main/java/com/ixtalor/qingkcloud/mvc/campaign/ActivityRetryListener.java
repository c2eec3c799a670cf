/*
 * Handles retry on the request-failure layout of ActivityDetailCallback: it runs the activity's
 * initData again and shows the share button, but unlike the reload action it does not show the
 * loading view first.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * 系统出错，重试按钮事件
 */
class ActivityRetryListener implements RefreshListener {

    /***
     * 外部类引用
     */
    final ActivityDetailCallback activityDetailCallback;

    /**
     * 构造
     * */
    ActivityRetryListener(ActivityDetailCallback activityDetailCallback) {
        this.activityDetailCallback = activityDetailCallback;
    }

    @Override
    public void refresh() {
        this.activityDetailCallback.activity.initData();
        this.activityDetailCallback.activity.shareButton.setVisibility(View.VISIBLE);

    }
}
