/*
 * Forwards pull-to-refresh and load-more gestures from an XRefreshView to the circle list
 * presenter's list model, which does the actual loading.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class CircleListRefreshListener extends XRefreshView.SimpleXRefreshListener
{
    final CircleListPresenter presenter;

    CircleListRefreshListener(CircleListPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(boolean isSilence)
    {
        PrintLog.printDebug("CircleListPresenter","加载推荐更多内容");
        // The isSilence flag is ignored, so every load-more gesture triggers a model load.
        presenter.listModel.loadMoreData();
    }
    // 刷新
    @Override
    public void onRefresh()
    {
        PrintLog.printDebug("CircleListPresenter","下拉刷新推荐列表内容");
        presenter.listModel.refreshData();
    }
}
