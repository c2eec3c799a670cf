/*
 * Wraps the civilized-activity endpoints: a paged list of all activities, a paged list of the
 * user's own activities, and one-shot detail, enrolment and program-type requests. Each paged list
 * keeps a lazily built ListDataSource in a field, so its paging state survives between calls, and
 * changeCondition can swap the all-activity filters in place. The one-shot requests build a fresh
 * source every time and report through the caller's callback.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.CivilizedActDetailBean;
import com.ixtalor.qingkcloud.bean.MyActListBean;
import com.ixtalor.qingkcloud.bean.PTypeItemBean;
import com.ixtalor.qingkcloud.bean.RecommendCivilizationBean;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.lang.reflect.Type;
import java.util.HashMap;

public class CivilizationActModel {
    /**
     * Null until the first requestCivilzAllAct call. While it is null, changeCondition does
     * nothing.
     */
    ListDataSource mAllActDataSource;
    /**
     * Null until the first requestCivilzMyAct call, then reused for every later page or refresh.
     */
    ListDataSource myActDataSource;
    private Context context;

    public CivilizationActModel(Context context) {
        this.context = context;
    }

    /**
     * Hands the existing all-activity source a new params map with the same keys the list request
     * uses. This is how new recommendFlag, actType and actLifecycle values reach a source that was
     * already built.
     */
    public void changeCondition(String recommendFlag, String actType, String actLifecycle) {
        if (this.mAllActDataSource != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("model", "civilized/activity");
            hashMap.put("method", "list");
            hashMap.put("actType", actType);
            hashMap.put("recommendFlag", recommendFlag);
            hashMap.put("actLifecycle", actLifecycle);
            this.mAllActDataSource.setParams(hashMap);
        }
    }

    /**
     * Here isRefresh reads positively: true refreshes, false loads the next page.
     */
    public void requestCivilzAllAct(String recommendFlag, String actType, String actLifecycle, boolean isRefresh, DataCallback<RecommendCivilizationBean> dataCallback) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/activity");
        hashMap.put("method", "list");
        hashMap.put("actType", actType);
        hashMap.put("actType", actType);
        hashMap.put("actLifecycle", actLifecycle);
        hashMap.put("recommendFlag", recommendFlag);
        Type type = new RecommendCivilizationListType(this).getType();
        // Filters from later calls are not given to an existing source; changeCondition is the
        // route for that. The key is "civilized/activitylist".
        if (this.mAllActDataSource == null) {
            this.mAllActDataSource = new ListDataSource((String) hashMap.get("model") + ((String) hashMap.get("method")), (Boolean) true, (Boolean) true, hashMap, this.context, RecommendCivilizationBean.class, type);
            this.mAllActDataSource.setUseCache(false);
        }
        dataCallback.setDataSource(this.mAllActDataSource);
        if (!isRefresh) {
            this.mAllActDataSource.loadMore(dataCallback);
        } else {
            this.mAllActDataSource.refresh(dataCallback);
        }
    }

    public void requestCivilzMyAct(String joinActStatus, boolean isRefresh, DataCallback<MyActListBean> dataCallback) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/activity");
        hashMap.put("method", "myList");
        hashMap.put("joinActStatus", joinActStatus);
        Type type = new MyActListType(this).getType();
        if (this.myActDataSource == null) {
            // The first flag is false here but true for the all-activity source. The key is
            // "civilized/activitymyList", and only the first call's joinActStatus is given to the
            // source.
            this.myActDataSource = new ListDataSource((String) hashMap.get("model") + ((String) hashMap.get("method")), (Boolean) false, (Boolean) true, hashMap, this.context, MyActListBean.class, type);
            this.myActDataSource.setUseCache(false);
        }
        dataCallback.setDataSource(this.myActDataSource);
        if (!isRefresh) {
            this.myActDataSource.loadMore(dataCallback);
        } else {
            this.myActDataSource.refresh(dataCallback);
        }
        // Copies the source's total count into the callback as soon as the load call returns.
        dataCallback.setTotalCount(this.myActDataSource.getTotalCount());
    }

    public void requestDetail(String actId, DataCallback<CivilizedActDetailBean> dataCallback) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/activity");
        hashMap.put("method", "details");
        hashMap.put("actId", actId);
        new ListDataSource(hashMap, this.context).loadData(dataCallback);
    }

    public void requestEnroll(String orgId, String actId, DataCallback<Object> dataCallback) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/activity");
        hashMap.put("method", "join");
        hashMap.put("orgId", orgId);
        hashMap.put("actId", actId);
        // The same map serves both as the source's params and as the posted body.
        new ListDataSource(hashMap, this.context).postData(hashMap, dataCallback);
    }

    public void requestProgrameTypeList(String itemsType, DataCallback<PTypeItemBean> dataCallback) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "programType");
        hashMap.put("method", "selectOption");
        hashMap.put("itemsType", itemsType);
        // The type list carries a first-option label. It is loaded with a new source on each call,
        // using refresh rather than paging.
        hashMap.put("firstName", "所有类型");
        Type type = new PTypeItemListType(this).getType();
        new ListDataSource((String) hashMap.get("model") + ((String) hashMap.get("method")), (Boolean) true, (Boolean) false, hashMap, this.context, PTypeItemBean.class, type).refresh(dataCallback);
    }
}
