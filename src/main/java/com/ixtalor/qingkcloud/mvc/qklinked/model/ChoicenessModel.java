/*
 * Drives two independent lists for one ChoicenessListener: a paged curated list and a station
 * list. Each list has its own ListDataSource, created on first use and then reused with its filter
 * parameters edited in place. Each also has its own callback, and the two callbacks share this
 * model's weakReference. detach() clears that reference, which silences both callbacks at once.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.bean.LinkChoicenessBean;
import com.ixtalor.qingkcloud.bean.LinkStationBean;
import com.ixtalor.qingkcloud.general.listener.ChoicenessListener;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ChoicenessModel {
    /**
     * Read by ChoicenessListCallBack for the total, so it must be assigned before any curated load
     * starts.
     */
    ListDataSource<LinkChoicenessBean> mDataSource;
    /**
     * Read by StationListCallBack for the total. It is kept separate from mDataSource so the two
     * lists page and refresh independently.
     */
    ListDataSource<LinkStationBean> stationSource;
    /**
     * Shared by both callbacks; it is null after detach().
     */
    WeakReference<ChoicenessListener> weakReference;
    private DataLoadCallback loadListCallBack = new ChoicenessListCallBack(this);
    private DataLoadCallback loadStationListCallBack = new StationListCallBack(this);
    private Context context;


    public ChoicenessModel(Context context, ChoicenessListener choicenessListener) {
        this.context = context;
        weakReference = new WeakReference<>(choicenessListener);

    }

    public void detach() {
        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
    }

    /**
     * Same flow as the other list models, but with a page size of 10. load true refreshes; load
     * false loads more only while the held count is below the total, so 10 of 25 fetches again and
     * 30 of 30 does not. Empty title or id means no filter.
     */
    public void getChoicenessList(boolean load, String title, String id) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("model", "linkage");
        params.put("method", "elaborateList");
        if (!TextUtils.isEmpty(title)) {
            params.put("query_title", title);
        }
        if (!TextUtils.isEmpty(id)) {
            params.put("query_appId", id);
        }
        params.put("step", "10");
        Type type = new ChoicenessTypeToken(this).getType();

        if (mDataSource == null) {
            // The first argument is "linkage" plus "elaborateList". Later calls never rebuild the
            // source, so "step" stays as first set.
            mDataSource = new ListDataSource<>(params.get("model") + params.get("method"), false, true, params, context, LinkChoicenessBean.class, type);
        } else {
            // Existing filters are overwritten or removed so a blank search clears the previous
            // one. This call's own params map is dropped.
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

    /**
     * Loads the station list, optionally filtered by app name. Unlike getChoicenessList, it sets
     * no step and has no load-more path.
     */
    public void getLinkStation(String queryAppName) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("model", "linkageCircle");
        params.put("method", "circleList");
        if (!TextUtils.isEmpty(queryAppName)) {
            params.put("queryAppName", queryAppName);
        }
        Type type = new StationTypeToken(this).getType();
        if (stationSource == null) {
            // The first argument is "linkageCircle" plus "circleList", i.e.
            // "linkageCirclecircleList".
            stationSource = new ListDataSource<>(params.get("model") + params.get("method"), false, true, params, context, LinkStationBean.class, type);
        } else {
            Map<String, String> newParams = stationSource.getParams();
            if (newParams != null) {
                // An empty name removes the filter, so the next refresh returns the unfiltered
                // list.
                if (!TextUtils.isEmpty(queryAppName)) {
                    newParams.put("queryAppName", queryAppName);
                } else {
                    newParams.remove("queryAppName");
                }
            }
        }
        // Every call refreshes, so the station list is requested again from the start each time.
        stationSource.refresh(loadStationListCallBack);
    }

}
