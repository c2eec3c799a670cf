/*
 * Fetches the details of one component by building an appComponent/detail request for the given id
 * and handing the reply to ComponentDetailCallback, which reports to the DataLoadListener passed
 * in here.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 组件信息
 */
public class ComponentModel {
    private Context context;
    DataLoadListener dataListener;

    public ComponentModel(Context context, DataLoadListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
    }

    /**
     * 获取组件信息
     *
     * @param componentId
     */
    public void getCompenInfo(String componentId) {
        Map<String, String> params = new HashMap<>();
        params.put("model", "appComponent");
        params.put("method", "detail");
        params.put("componentId", componentId);
        // A fresh data source is built on each call, so overlapping calls each report to the same
        // listener separately.
        ListDataSource<CommentBean> mDataSource = new ListDataSource<>(params, context);
        mDataSource.request(new ComponentDetailCallback(this));
    }
}
