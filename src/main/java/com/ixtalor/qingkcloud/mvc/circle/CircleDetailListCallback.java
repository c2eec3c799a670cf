/*
 * Receives topic-list results for CircleDetailActivity: a loaded list stops the pull refresh and
 * goes to setListDatas, while a system error is routed by the activity's shared refreshOrMore
 * flag.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class CircleDetailListCallback implements DataLoadCallback<Topic> {
    final CircleDetailActivity activity;

    CircleDetailListCallback(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void retLoad(String ret) {
    }

    @Override
    public void loadList(List<Topic> list) {
        activity.xRefreshView.stopRefresh();
        activity.setListDatas(list);
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // CircleDetailXRefreshListener sets refreshOrMore to 1 for pull-down and 2 for load-more;
        // any other value is treated as a failed first load and calls loadDataError(true).
        if (activity.refreshOrMore == 1) {
            activity.xRefreshView.netErrorStopRefresh();
        } else if (activity.refreshOrMore == 2) {
            activity.xRefreshView.netErrorStopLoad();
        } else {
            activity.loadDataError(true);
        }
    }

    @Override
    public void loadString(String string) {
    }
}
