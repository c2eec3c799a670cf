/*
 * Receives pages of news items for AppInfoActivity and passes them to showDataList with the data
 * source's total count. On failure it checks refreshOrMore. The pull listener sets it to 1 or 2
 * and the retry listener resets it to 0. A value of 1 stops the pull-down refresh, 2 stops load
 * more, and anything else shows the error view.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class NewsBlogListCallback implements DataLoadCallback<NewsBlogBean> {
    final AppInfoActivity activity;

    NewsBlogListCallback(AppInfoActivity this$0) {
        activity = this$0;
    }

    @Override
    public void retLoad(String retData) {

    }

    @Override
    public void loadString(String jsonStr) {

    }

    @Override
    public void loadList(List<NewsBlogBean> mList) {
        activity.showDataList(mList, activity.dataSource.getTotalCount());
    }

    @Override
    public void systemError(Request request, String errMsg, Exception exception) {
        PrintLog.printDebug("AppInfoActivity", "加载某一标签下的内容异常");

        if (activity.refreshOrMore == 1) {
            activity.xRefreshview.netErrorStopRefresh();
        } else if (activity.refreshOrMore == 2) {
            activity.xRefreshview.netErrorStopLoad();
        } else {
            activity.showErrorView(true);
        }
    }
}
