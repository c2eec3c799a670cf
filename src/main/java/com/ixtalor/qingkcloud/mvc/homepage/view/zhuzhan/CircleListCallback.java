/*
 * Receives topic-list load results for a CirCleListView. A successful list stops the pull refresh
 * and hands the topics to the view, while string results and return codes are only logged. A
 * system error hides the loading view and, if the community fragment's shared instance exists,
 * tells it to show its error page.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.ZhuZhanCommunityFragment;

import java.util.List;

import okhttp3.Request;

class CircleListCallback implements DataLoadCallback<Topic> {
    final CirCleListView circleListView;

    CircleListCallback(CirCleListView circleListView) {
        this.circleListView = circleListView;
    }

    @Override
    public void loadList(List<Topic> list) {
        this.circleListView.xRefreshView.stopRefresh();
        this.circleListView.setListDatas(list);
    }

    @Override
    public void loadString(String str) {
        PrintLog.printDebug("CirCleListView", "string:" + str);
    }

    @Override
    public void retLoad(String str) {
        PrintLog.printError("CirCleListView", "code:" + str);
    }

    @Override
    public void systemError(Request request, String str, Exception exc) {
        ((BaseActivity) this.circleListView.context).showLoadingView(false);
        if (ZhuZhanCommunityFragment.inStance != null) {
            PrintLog.printDebug("CirCleListView", "展示错误页面");
            ZhuZhanCommunityFragment.inStance.loadDataError(true);
        }
        // A refreshOrMore of 1 ends a pull refresh and 2 ends a load-more, each in the
        // network-error state; any other value leaves the refresh view as it is.
        if (this.circleListView.refreshOrMore == 1) {
            this.circleListView.xRefreshView.netErrorStopRefresh();
        } else {
            if (this.circleListView.refreshOrMore != 2) {
                return;
            }
            this.circleListView.xRefreshView.netErrorStopLoad();
        }
    }
}
