/*
 * Bridges XRefreshView gestures to the recommended list data source. Before each request it sets
 * presenter.refreshOrMore to 1 for refresh or 2 for load more, so the shared list callback knows
 * which gesture to stop on error.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class RecomRefreshListener extends XRefreshView.SimpleXRefreshListener
{
    final RecomListPresenter presenter;

    RecomRefreshListener(RecomListPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(boolean isSilence)
    {
        PrintLog.printDebug("RecomListPresenter","加载推荐更多内容");
        presenter.refreshOrMore = 2;
        presenter.mDataSource.loadMoreData(presenter.listCallBack);
    }

    // 刷新
    @Override
    public void onRefresh()
    {
        PrintLog.printDebug("RecomListPresenter","下拉刷新推荐列表内容");
        presenter.refreshOrMore = 1;
        presenter.mDataSource.refreshData(presenter.listCallBack);
        //刷新顶部
        if (presenter.topView != null)
        {
            presenter.topView.refreshListData();
        }
    }

}
