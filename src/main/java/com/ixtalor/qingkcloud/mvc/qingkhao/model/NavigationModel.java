/*
 * Loads the horizontal navigation bar list through one ListDataSource. The source is created on
 * the first request with caching off, and the same source is reused for every later refresh or
 * load-more.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.model;

import android.content.Context;

import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.HorizNavigationBean;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 导航列表model
 */

public class NavigationModel {

    /**
     * Created on the first request and reused afterwards; public so callers can read it.
     */
    public ListDataSource mDataSource;
    private Context context;

    public NavigationModel(Context context) {
        this.context = context;
    }

    /**
     * 获取导航列表数据
     */
    public void requestNavigationList(boolean isMore, DataCallback<HorizNavigationBean> loadCallback){
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "navigationbar");
        params.put("method", "list");

        Type type = new NavigationTypeToken(this).getType();

        if (mDataSource == null) {
            // The cache key joins model and method, giving "navigationbarlist".
            mDataSource = new ListDataSource<HorizNavigationBean>(
                    params.get("model") + params.get("method"),
                    true, false, params, context, HorizNavigationBean.class, type);
            mDataSource.setCacheEnabled(false);
        }

        // As written, isMore=false calls loadMore and isMore=true calls refresh.
        if (!isMore)
            mDataSource.loadMore(loadCallback);
        else
            mDataSource.refresh(loadCallback);

        // Set after the request is started, so the total count is whatever the source holds at
        // this moment.
        loadCallback.setDataSource(mDataSource);
        loadCallback.setTotalCount(mDataSource.getTotalCount());
    }
}
