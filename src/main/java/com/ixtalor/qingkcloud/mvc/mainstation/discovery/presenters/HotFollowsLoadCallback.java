/*
 * Load callback for the hot-follows list: a loaded list goes to presenter.createPageView to build
 * the pages, and a system error is passed on through the presenter's loadDataListener; string
 * results are ignored.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 加载公共数据监听
 */
class HotFollowsLoadCallback implements DataLoadCallback {
    final HotFollowsPresenter presenter;

    HotFollowsLoadCallback(HotFollowsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void retLoad(String resultString) {

    }

    @Override
    public void loadList(List resultList) {
        PrintLog.printDebug("HotFollowsPresenter", "加载大家都关注的app成功");
        presenter.createPageView(resultList);
    }

    @Override
    public void loadString(String json) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        // loadDataListener may be null, and then the error is dropped without any notice.
        if(presenter.loadDataListener!=null){
            presenter.loadDataListener.loadDataError(true);
        }
    }
}
