/*
 * Forwards broadcast-list load results to the listener that BroadCastModel holds weakly. On
 * success it passes the list, the data source's total and true; on a system error it passes null,
 * 0 and false. Both paths do nothing once the listener has been detached or collected.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import com.ixtalor.qingkcloud.bean.LinkBroadCastBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class BroadCastListCallBack implements DataLoadCallback<LinkBroadCastBean> {
    final BroadCastModel model;

    BroadCastListCallBack(BroadCastModel broadCastModel) {
        model = broadCastModel;
    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void loadString(String str) {

    }

    @Override
    public void loadList(List<LinkBroadCastBean> list) {
        // The null field covers detach(), and the null referent covers a listener that has been
        // garbage collected. mDataSource is assigned in getBroadCastList before any refresh or
        // loadMore, so it is set when this runs.
        if (model.weakReference != null && model.weakReference.get() != null) {
            model.weakReference.get().onBroadCastList(list, model.mDataSource.getTotal(), true);
        }
    }

    @Override
    public void systemError(Request from, String url, Exception e) {
        if (model.weakReference != null && model.weakReference.get() != null) {
            model.weakReference.get().onBroadCastList(null, 0, false);
        }
    }
}
