/*
 * Loads the circle list in pages of 20, filtered by app name, for a listener held weakly. One
 * ListDataSource is created on the first call and then reused, with only queryAppName updated in
 * its parameter map. Results come back through LinkCircleCallBack, which reads weakReference and
 * mDataSource. detach() drops the listener so that later replies are ignored.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.LinkCircleBean;
import com.ixtalor.qingkcloud.general.commonview.supertext.utils.LogUtils;
import com.ixtalor.qingkcloud.general.listener.LinkCircleListener;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class LinkCircleModel {
    ListDataSource<LinkCircleBean> mDataSource;
    WeakReference<LinkCircleListener> weakReference;
    private DataLoadCallback linkCircleCallBack = new LinkCircleCallBack(this);
    private Context context;

    public LinkCircleModel(Context context, LinkCircleListener linkCircleListener) {
        this.context = context;
        weakReference = new WeakReference<>(linkCircleListener);

    }

    public void detach() {
        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
    }

    /**
     * Passes "" so queryAppName is present but empty, rather than absent.
     */
    public void getLinkCircleList(boolean load) {
        getLinkCircleList(load, "");
    }

    public void getLinkCircleList(boolean load, String queryName) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("model", "linkageCircle");
        params.put("method", "circleList");
        params.put("step", "20");
        // Unlike the other models, the name is stored even when it is empty or null, because this
        // code has no emptiness check.
        params.put("queryAppName", queryName);
        Type type = new CircleTypeToken(this).getType();

        if (mDataSource == null) {
            // The first query name becomes part of the first argument. For example, "abc" gives
            // "linkageCirclecircleListabc", and an empty name gives "linkageCirclecircleList".
            // Later calls keep that first value even when the filter changes.
            mDataSource = new ListDataSource<>(params.get("model") + params.get("method") + params.get("queryAppName"), false, true, params, context, LinkCircleBean.class, type);
        } else {
            Map<String, String> newParams = mDataSource.getParams();
            if (newParams != null) {
                // The filter is overwritten, never removed, so an empty name replaces the previous
                // search rather than deleting the key.
                newParams.put("queryAppName", queryName);
            }
        }

        if (load) {
            mDataSource.refresh(linkCircleCallBack);
        } else {
            LogUtils.d("加载更多");
            // Loads more only while the held count is below the total; with 40 of 40 nothing is
            // requested.
            if (mDataSource.getList().size() < mDataSource.getTotal())
                mDataSource.loadMore(linkCircleCallBack);
        }
    }
}
