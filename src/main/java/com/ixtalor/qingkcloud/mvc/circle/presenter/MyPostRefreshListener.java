/*
 * Bridges XRefreshView gestures to the post list data source. Each gesture first records its kind
 * in presenter.refreshOrMore (1 for refresh, 2 for load more), so the shared list callback knows
 * which gesture to stop on error.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class MyPostRefreshListener extends XRefreshView.SimpleXRefreshListener
{
    final MyPostPresenter presenter;

    MyPostRefreshListener(MyPostPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(boolean isSilence)
    {
        PrintLog.printDebug("MyPostPresenter","加载更多我发布的列表");
        presenter.refreshOrMore = 2;
        presenter.mDataSource.loadMoreData(presenter.listCallBack);
    }
    // 刷新
    @Override
    public void onRefresh()
    {
        PrintLog.printDebug("MyPostPresenter","下拉刷新我发布的列表");
        presenter.refreshOrMore = 1;
        presenter.mDataSource.refreshData(presenter.listCallBack);
    }
}
