/*
 * Sends the related-programs list's refresh and load-more gestures to the layout's data source.
 * Both calls pass the layout's shared load callback.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class InfoLayoutRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final VideoDetailInfoLayout layout;

    InfoLayoutRefreshListener(VideoDetailInfoLayout videodetailinfolayout) {
        layout = videodetailinfolayout;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printError("VideoDetailInfoLayout", "onLoadMore==相关节目 获取更多===");
        layout.mDataSource.loadMore(layout.myLoadListCallBack);
    }

    @Override
    public void onRefresh() {
        PrintLog.printError("VideoDetailInfoLayout", "获取相关节目");
        // isRefresh is set only on refresh and is never cleared here, so load-more leaves any
        // earlier value in place.
        layout.isRefresh = true;
        layout.mDataSource.refresh(layout.myLoadListCallBack);
    }
}
