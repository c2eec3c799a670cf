/*
 * Handles reload on the no-content layout of ActivityDetailCallback: it shows the loading view,
 * asks the activity to fetch again through initData, and shows the share button that the empty
 * case hid.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * 空内容，重新加载事件
 */
class ActivityReloadListener implements RefreshListener {

    /***
     * 外部类引用
     */
    final ActivityDetailCallback activityDetailCallback;

    /**
     * 构造
     * */
    ActivityReloadListener(ActivityDetailCallback activityDetailCallback) {
        this.activityDetailCallback = activityDetailCallback;
    }

    @Override
    public void refresh() {
        activityDetailCallback.activity.showLoadingView(true, activityDetailCallback.activity.newsblogDetailLayout);
        activityDetailCallback.activity.initData();
        activityDetailCallback.activity.shareButton.setVisibility(View.VISIBLE);

    }

}
