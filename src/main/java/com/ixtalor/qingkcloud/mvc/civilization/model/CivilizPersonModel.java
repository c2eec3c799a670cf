/*
 * Loads the volunteer home summary with a single uncached request and pages through completed
 * activities with one reusable ListDataSource. The paging source is created on the first list call
 * and kept in a field, so later calls either continue that list or refresh it.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.CiviPersonBean;
import com.ixtalor.qingkcloud.bean.ServiceDurationBean;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.lang.reflect.Type;
import java.util.HashMap;

public class CivilizPersonModel {
    private Context context;
    private ListDataSource mDataSource;

    public CivilizPersonModel(Context context) {
        this.context = context;
    }

    public void requestCivilizMine(DataCallback<CiviPersonBean> dataCallback) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/volunteer");
        hashMap.put("method", "home");
        ListDataSource listDataSource = new ListDataSource(hashMap, this.context);
        // Caching is turned off for the home request only; the paged list below does not call
        // this.
        listDataSource.setUseCache(false);
        listDataSource.loadData(dataCallback);
    }

    public void requestServiceDurationList(boolean isLoadMore, DataCallback<ServiceDurationBean> dataCallback) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/activity");
        hashMap.put("method", "myCompleteList");
        Type type = new ServiceDurationListType(this).getType();
        // The source is built once, and only the first call's map is given to it. Its key is model
        // plus method, "civilized/activitymyCompleteList".
        if (this.mDataSource == null) {
            this.mDataSource = new ListDataSource((String) hashMap.get("model") + ((String) hashMap.get("method")), (Boolean) true, (Boolean) true, hashMap, this.context, ServiceDurationBean.class, type);
        }
        this.mDataSource.setPageSize(8);
        // The callback is bound to the source before loading starts. isLoadMore true fetches the
        // next page; false calls refresh.
        dataCallback.setDataSource(this.mDataSource);
        if (isLoadMore) {
            this.mDataSource.loadMore(dataCallback);
        } else {
            this.mDataSource.refresh(dataCallback);
        }
    }
}
