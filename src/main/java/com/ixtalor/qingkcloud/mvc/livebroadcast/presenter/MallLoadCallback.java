/*
 * Receives the results of the mall goods list. A loaded page passes the list and the data source's
 * total count to the presenter and hides the loading view. A network error also hides the loading
 * view and stops whichever pull indicator is active.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;

import java.util.List;

import okhttp3.Request;

class MallLoadCallback implements DataLoadCallback<QKGoods> {

    final MallPresenter presenter;

    MallLoadCallback(MallPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void loadList(List<QKGoods> beanList) {
        presenter.notifyDataList(beanList, presenter.mDataSource.getTotalCount());
        ((BaseActivity) presenter.context).showLoadingView(false);
    }

    @Override
    public void loadString(String data) {

    }

    @Override
    public void retLoad(String report) {

    }

    /**
     * Both casts to BaseActivity require the presenter's context to be a BaseActivity.
     */
    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        ((BaseActivity) presenter.context).showLoadingView(false);
        // The indicators are stopped only when items are already shown and the static mode is 1
        // (refresh) or 2 (load more). In any other case the tab listener, if one is set, is told
        // to show "tab_mallSell".
        if (presenter.adapter.viewList.size() > 0) {
            if (MallPresenter.refreshOrMore == 1) {
                presenter.xRefreshview.netErrorStopRefresh();
                return;
            } else if (MallPresenter.refreshOrMore == 2) {
                presenter.xRefreshview.netErrorStopLoad();
                return;
            }
        }
        if (presenter.tabListener != null) {
            presenter.tabListener.isShowTab(true, "tab_mallSell");
        }
    }
}
