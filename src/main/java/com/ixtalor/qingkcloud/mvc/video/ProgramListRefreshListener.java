/*
 * Sends the popup list's pull-down and load-more gestures to the popup's current data source,
 * always with the popup's shared load callback.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;

class ProgramListRefreshListener implements PullToRefreshListView.OnPullDownListener {
    final ProgramListPopupWindow popupWindow;

    ProgramListRefreshListener(ProgramListPopupWindow programlistpopupwindow) {
        popupWindow = programlistpopupwindow;
    }

    @Override
    public void onMore() {
        popupWindow.mDataSource.loadMore(popupWindow.myLoadListCallBack);
    }

    @Override
    public void onRefresh() {
        popupWindow.mDataSource.refresh(popupWindow.myLoadListCallBack);
    }
}
