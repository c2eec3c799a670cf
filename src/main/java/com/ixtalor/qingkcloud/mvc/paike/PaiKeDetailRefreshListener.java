/*
 * Retry handler for the detail screen's network error page. It reloads the data and restores the
 * normal screen state.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * 网络出错刷新监听类
 */
class PaiKeDetailRefreshListener implements RefreshListener {

    final PaiKeDetailActivity activity;

    PaiKeDetailRefreshListener(PaiKeDetailActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void refresh() {
        // The loading overlay is shown only when the network is up, but initData is called either
        // way.
        if(CommonUtils.isNetOk(activity)){
            activity.showLoadingView(true,activity.pkDetailDetailContent);
        }
        activity.initData();
        if(activity.workListNetErrorLayout != null){
            activity.workListNetErrorLayout.setVisibility(View.GONE);
        }

        // Restores sharing, pull refresh, load more and the header. workListNetErrorLayout is
        // null-checked above, but netErrorLayout is not, so netErrorLayout must exist when refresh
        // is triggered.
        activity.pkDetailTopShare.setOnClickListener(activity);
        activity.xRefreshView.setPullRefreshEnable(true);
        activity.xRefreshView.setPullLoadEnable(true);
        activity.xRefreshView.mHeaderView.setVisibility(View.VISIBLE);
        activity.netErrorLayout.setVisibility(View.GONE);
    }

}
