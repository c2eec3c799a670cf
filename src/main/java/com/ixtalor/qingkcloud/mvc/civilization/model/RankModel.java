/*
 * Loads two paged rankings, one for organizations and one for volunteers, each through its own
 * lazily created ListDataSource that keeps paging state between calls. Each request method builds
 * the model and method parameters and creates its data source once, with caching off. It then
 * either loads the next page or refreshes from the start. Finally it hands the data source and its
 * current total count to the caller's DataCallback.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.RankActBean;
import com.ixtalor.qingkcloud.bean.VolRankBean;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class RankModel {

    private ListDataSource<RankActBean> mDataSource;

    private ListDataSource<VolRankBean> volDataSource;
    private Context context;

    public RankModel(Context context) {
        this.context = context;
    }

    public void requestOrgRankList(boolean isRefresh,
                                   DataCallback<RankActBean> dataLoadCallback) {
        Map<String,Object> params=new HashMap<String,Object>();
        params.put("model", "civilized/org");
        params.put("method", "rank");
        Type type = new RankActListTypeToken(this).getType();
        // The data source is built only on the first call, and later calls reuse it, so the params
        // from that first call stay in effect. Its key is model plus method, for example
        // civilized/org and rank give civilized/orgrank.
        if(mDataSource == null) {
            mDataSource = new ListDataSource<RankActBean>(
                    (String) params.get("model") + (String) params.get("method"),
                    false, true, params, context, RankActBean.class, type);
            mDataSource.setUseCache(false);
        }
        if(!isRefresh){
            // isRefresh false asks the source for its next page; true goes through refreshData
            // instead.
            mDataSource.loadData(dataLoadCallback);
        }else{
            mDataSource.refreshData(dataLoadCallback);
        }
        dataLoadCallback.setDataSource(mDataSource);
        dataLoadCallback.setTotalCount(mDataSource.getTotalCount());

    }

    public void requestRankVolList(boolean isRefresh,
                                      DataCallback<VolRankBean> dataLoadCallback){
        Map<String,Object> params=new HashMap<String,Object>();
        params.put("model", "civilized/volunteer");
        params.put("method", "rank");
        Type type = new VolRankListTypeToken(this).getType();
        // Same lazy, cache-free setup as the organization ranking, keyed civilized/volunteerrank.
        if(volDataSource == null) {
            volDataSource = new ListDataSource<VolRankBean>(
                    (String) params.get("model") + (String) params.get("method"),
                    false, true, params, context, VolRankBean.class, type);
            volDataSource.setUseCache(false);
        }
        if(!isRefresh){
            volDataSource.loadData(dataLoadCallback);
        }else{
            volDataSource.refreshData(dataLoadCallback);
        }
        dataLoadCallback.setDataSource(volDataSource);
        dataLoadCallback.setTotalCount(volDataSource.getTotalCount());

    }
}
