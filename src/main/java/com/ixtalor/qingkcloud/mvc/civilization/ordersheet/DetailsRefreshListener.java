/*
 * Retry hook for the details error page: refresh asks MyOrderOrServerDetailsActivity for the order
 * details again through getDetailsData.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

 class DetailsRefreshListener implements RefreshListener {
    final MyOrderOrServerDetailsActivity detailsActivity;

    DetailsRefreshListener(MyOrderOrServerDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void refresh() {
        // The loading view is shown only when the network is up, but the request is issued either
        // way.
        if (CommonUtils.isNetOk(detailsActivity)) {
            detailsActivity.showLoadingView(true, detailsActivity.parentLayout);
        }
        detailsActivity.getDetailsData();
    }
}
