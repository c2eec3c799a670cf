/*
 * Forwards circle-list results to the listener that LinkCircleModel holds weakly. On success it
 * passes the list, the total from mDataSource and true; on a system error it passes null, 0 and
 * false. Nothing is sent once the listener has been detached or collected.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import com.ixtalor.qingkcloud.bean.LinkCircleBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class LinkCircleCallBack implements DataLoadCallback<LinkCircleBean> {
    final LinkCircleModel model;

    LinkCircleCallBack(LinkCircleModel linkCircleModel) {
        model = linkCircleModel;
    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void loadString(String str) {

    }

    @Override
    public void loadList(List<LinkCircleBean> list) {
        // mDataSource is assigned in getLinkCircleList before refresh or loadMore, so it is set
        // here.
        if (model.weakReference != null && model.weakReference.get() != null) {
            model.weakReference.get().onLinkCircleList(list, model.mDataSource.getTotal(), true);
        }
    }

    @Override
    public void systemError(Request from, String url, Exception e) {
        if (model.weakReference != null && model.weakReference.get() != null) {
            model.weakReference.get().onLinkCircleList(null, 0, false);
        }
    }
}
