/*
 * Bridges XRefreshView gestures to the reply list data source. Before each request it sets
 * presenter.refreshOrMore to 1 for refresh or 2 for load more, so the shared list callback knows
 * which gesture to stop if the load fails.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class MyReplyRefreshListener extends XRefreshView.SimpleXRefreshListener
{
    final MyReplyPresenter presenter;

    MyReplyRefreshListener(MyReplyPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(boolean isSilence)
    {
        PrintLog.printDebug("MyReplyPresenter","加载更多我发布的列表");
        presenter.refreshOrMore = 2;
        presenter.mDataSource.loadMoreData(presenter.listCallBack);
    }
    // 刷新
    @Override
    public void onRefresh()
    {
        PrintLog.printDebug("MyReplyPresenter","下拉刷新我发布的列表");
        presenter.refreshOrMore = 1;
        presenter.mDataSource.refreshData(presenter.listCallBack);
    }
}
