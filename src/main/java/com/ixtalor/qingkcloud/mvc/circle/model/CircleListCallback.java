/*
 * Forwards circle-list pages from CircleListModel's data source to its DataLoadListener along with
 * the source's total count, and reports a system error as loadDataError(true); string replies are
 * ignored.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class CircleListCallback implements DataLoadCallback<CircleBean> {
    public void retLoad(String s) {
    }

    public void loadString(String s) {
    }

    public void loadList(List<CircleBean> list) {
        if (circleListModel.dataListener != null) {
            // The total is read from the model's current mDataSource, which is the one created by
            // the latest loadListData call.
            circleListModel.dataListener.loadDataSuccess(list, circleListModel.mDataSource.getTotalCount());
        }
    }

    public void systemError(Request request, String s, Exception exception) {
        if (circleListModel.dataListener != null) {
            circleListModel.dataListener.loadDataError(true);
        }
    }

    final CircleListModel circleListModel;

    CircleListCallback(CircleListModel circleListModel1) {
        circleListModel = circleListModel1;
    }
}
