/*
 * Receives the result of loading the user's replies. A list is stored on the presenter and passed
 * to the data listener with the data source's total count. On failure the loading view is hidden,
 * and what happens next depends on presenter.refreshOrMore.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class MyReplyDataCallback implements DataLoadCallback<CircleMessageBean>
{
    final MyReplyPresenter presenter;

    MyReplyDataCallback(MyReplyPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void loadList(List<CircleMessageBean> lists)
    {
        presenter.setListDatas(lists);
        if (presenter.dataListener != null)
        {
            presenter.dataListener.loadDataSuccess(lists,presenter.mDataSource.getTotalCount());
        }
    }

    @Override
    public void loadString(String result) {}

    @Override
    public void retLoad(String result) {}

    @Override
    public void systemError(Request request, String LoadState, Exception e)
    {
        PrintLog.printDebug("MyReplyPresenter","加载数据失败   显示失败页面");
        ((BaseActivity)presenter.context).showLoadingView(false);
        // Values 1 and 2 mark a pull-to-refresh or a load-more started by MyReplyRefreshListener,
        // so only that gesture is stopped. Any other value is treated as an initial load and is
        // reported to the data listener as an error.
        if (presenter.refreshOrMore == 1)
        {
            presenter.xRefreshview.netErrorStopRefresh();
        }
        else if (presenter.refreshOrMore == 2)
        {
            presenter.xRefreshview.netErrorStopLoad();
        }
        else
        {
            if (presenter.dataListener != null)
            {
                presenter.dataListener.loadDataError(true);
            }
        }
    }
}
