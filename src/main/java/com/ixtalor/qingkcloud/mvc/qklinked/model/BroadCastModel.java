/*
 * Builds the broadcast-list request and pages through it for a listener. The first
 * getBroadCastList call creates one ListDataSource; later calls edit that source's parameter map
 * in place, so its paging state carries over. Results come back through BroadCastListCallBack,
 * which reads weakReference and mDataSource from this class. detach() only drops the listener
 * reference, so any reply that arrives later is ignored.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import android.content.Context;
import android.text.TextUtils;

import com.ixtalor.qingkcloud.bean.LinkBroadCastBean;
import com.ixtalor.qingkcloud.general.commonview.supertext.utils.LogUtils;
import com.ixtalor.qingkcloud.general.listener.BroadCastListener;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BroadCastModel {
    /**
     * Built during field initialisation with this model, so it reads the current listener and
     * total when a result arrives rather than copies taken at construction.
     */
    private DataLoadCallback loadListCallBack = new BroadCastListCallBack(this);
    /**
     * Package-private so the callback can reach it; it is null after detach().
     */
    WeakReference<BroadCastListener> weakReference;
    private Context context;
    ListDataSource<LinkBroadCastBean> mDataSource;

    public BroadCastModel(Context context, BroadCastListener broadCastListener) {
        this.context = context;
        weakReference = new WeakReference<>(broadCastListener);

    }

    public void detach() {
        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
    }

    /**
     * With load true the source is refreshed. With load false the next page is requested only
     * while fewer items are held than the total: 40 of 45 loads more, while 45 of 45 does nothing.
     * An empty or null title or id leaves that filter out.
     */
    public void getBroadCastList(boolean load, String title, String id) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("model", "linkage");
        params.put("method", "broadcastList");
        if (!TextUtils.isEmpty(title)) {
            params.put("query_title", title);
        }
        if (!TextUtils.isEmpty(id)) {
            params.put("query_appId", id);
        }
        params.put("step", "20");
        Type type = new BroadCastTypeToken(this).getType();

        if (mDataSource == null) {
            // The first argument is "linkage" plus "broadcastList", i.e. "linkagebroadcastList".
            // The page size "20" is fixed here and only takes effect on this first construction.
            mDataSource = new ListDataSource<>(params.get("model") + params.get("method"), false, true, params, context, LinkBroadCastBean.class, type);
        } else {
            // On reuse, only the two query filters change in the existing map. Removing a key when
            // its input is empty clears a filter left over from an earlier search.
            Map<String, String> newParams = mDataSource.getParams();
            if (newParams != null) {
                if (!TextUtils.isEmpty(title)) {
                    newParams.put("query_title", title);
                } else {
                    newParams.remove("query_title");
                }
                if (!TextUtils.isEmpty(id)) {
                    newParams.put("query_appId", id);
                } else {
                    newParams.remove("query_appId");
                }
            }
        }

        if (load) {
            mDataSource.refresh(loadListCallBack);
        } else {
            LogUtils.d("加载更多");
            if (mDataSource.getList().size() < mDataSource.getTotal())
                mDataSource.loadMore(loadListCallBack);
        }
    }
}
