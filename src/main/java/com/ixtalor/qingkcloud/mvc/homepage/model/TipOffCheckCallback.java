package com.ixtalor.qingkcloud.mvc.homepage.model;

import com.ixtalor.qingkcloud.bean.ReportBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.listener.CommentListListener;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class TipOffCheckCallback implements DataLoadCallback<ReportBean> {
    final CommentListListener listener;
    final ListDataSource<ReportBean> dataSource;

    TipOffCheckCallback(CommentListListener listener, ListDataSource<ReportBean> dataSource) {
        this.listener = listener;
        this.dataSource = dataSource;
    }

    @Override
    public void loadList(List<ReportBean> list) {
        listener.loadListSuccess(list, dataSource.getTotalCount(), list == null || list.isEmpty() ? 0 : 1);
    }

    @Override
    public void loadString(String result) {}

    @Override
    public void retLoad(String msg) {
        listener.loadFail();
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        listener.loadFail();
    }
}
