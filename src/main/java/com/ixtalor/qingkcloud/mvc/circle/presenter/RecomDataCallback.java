/*
 * Receives the recommended topic list. Success ends the refresh animation and stores the list on
 * the presenter. Failure hides the loading view, then stops the refresh or load-more gesture
 * recorded in presenter.refreshOrMore.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;

import java.util.List;

import okhttp3.Request;

class RecomDataCallback implements DataLoadCallback<Topic>
{
    final RecomListPresenter presenter;

    RecomDataCallback(RecomListPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void loadList(List<Topic> lists)
    {
        presenter.xRefreshView.stopRefresh();
        presenter.setListDatas(lists);
    }

    @Override
    public void loadString(String result) {}

    @Override
    public void retLoad(String result) {}

    @Override
    public void systemError(Request request, String LoadState, Exception e)
    {
        ((BaseActivity)presenter.context).showLoadingView(false);
        if (presenter.refreshOrMore == 1) {
            presenter.xRefreshView.netErrorStopRefresh();
        } else if (presenter.refreshOrMore == 2) {
            presenter.xRefreshView.netErrorStopLoad();
        } else {
            // With no gesture in progress, the failure is treated as a first load: the add-topic
            // button is hidden and the error listener, if one is set, is told.
            presenter.quanziAddTopic.setVisibility(View.GONE);
            if (presenter.dataErrorListener != null)
                presenter.dataErrorListener.loadDataError(true);
        }
    }
}
