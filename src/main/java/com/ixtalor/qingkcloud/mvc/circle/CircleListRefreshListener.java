/*
 * Reloads the circle list through the activity's presenter when a refresh is requested, and does
 * nothing while the presenter is still null.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class CircleListRefreshListener implements RefreshListener {
    private final CircleListActivity activity;

    CircleListRefreshListener(CircleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        if (activity.presenter != null) {
            //重新请求数据
            activity.presenter.loadListDatas();
        }
    }
}
