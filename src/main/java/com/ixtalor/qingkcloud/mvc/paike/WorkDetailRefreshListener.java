/*
 * Retry handler for the work detail error page. It shows the loading view over the work layout
 * when the network is up, then calls initData regardless.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class WorkDetailRefreshListener implements RefreshListener {

    final WorkDetailActivity activity;

    WorkDetailRefreshListener(WorkDetailActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void refresh() {
        if(CommonUtils.isNetOk(activity)){
            activity.showLoadingView(true,activity.workLayout);
        }
        activity.initData();
    }
}
