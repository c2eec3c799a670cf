/*
 * Loads organizations of a chosen type in pages, along with the type options used to filter them.
 * getOrganizationList takes a load mode. An initial load shows at once any items a freshly built
 * source already holds, and fetches again only when that data is expired. A refresh calls refresh
 * on a new source. A load-more pages the existing source while items remain. Results go through
 * handler objects built with this model, and the observer is reached through a weak reference that
 * detach clears.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.OrganizationBean;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.listener.OrganizationDataListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class OrganizationListModel {
    /**
     * These are the mode codes for loadType; getOrganizationList compares against the literals 0,
     * 1 and 2 with these meanings.
     */
    public final int LOAD = 0;
    public final int LOADMORE = 2;
    public final int REFRESH = 1;
    /**
     * Kept from the latest list request. The immediate delivery of held items passes the argument
     * directly instead.
     */
    int selectPosition;
    String TAG = "orgdebug";
    private Context context;
    private ListDataSource<OrganizationBean> orgListDataSource;
    private DataLoadCallback<OrganizationBean> organizationLoadListCallBack = new OrganizationListResponseHandler(this);
    private DataLoadCallback<ProgramTypeBean> typeListCallBack = new ProgramTypeListResponseHandler(this);
    WeakReference<OrganizationDataListener> weakReference;

    public OrganizationListModel(Context context, OrganizationDataListener organizationDataListener) {
        this.context = context;
        this.weakReference = new WeakReference<>(organizationDataListener);
    }

    public void detach() {
        if (this.weakReference != null) {
            this.weakReference.clear();
            this.weakReference = null;
        }
    }

    public void getOrganizationList(String orgType, int loadType, int selectPosition) {
        this.selectPosition = selectPosition;
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/org");
        hashMap.put("method", "list");
        hashMap.put("orgType", orgType);
        hashMap.put("step", "10");
        Type type = new OrganizationListType(this).getType();
        // Load and refresh replace the source with a new one; only load-more reuses it. The key
        // includes the type, so orgType "3" gives "civilized/orglist3" and sources for different
        // types get different keys.
        if (this.orgListDataSource == null || loadType == 0 || loadType == 1) {
            this.orgListDataSource = new ListDataSource((String) hashMap.get("model") + ((String) hashMap.get("method")) + ((String) hashMap.get("orgType")), (Boolean) true, (Boolean) true, hashMap, this.context, OrganizationBean.class, type);
        }
        // A new source that already holds items is treated as having local data. Those items go to
        // the observer straight away, with "0" and the selected position.
        if (loadType == 0) {
            if (this.orgListDataSource.getDataList() != null && !this.orgListDataSource.getDataList().isEmpty()) {
                List list = this.orgListDataSource.getDataList();
                // Skipped after detach, or when the listener has already been collected.
                if (!(this.weakReference == null || this.weakReference.get() == null)) {
                    PrintLog.printDebug(this.TAG, "刷新数据 本地有缓存：" + list.size());
                    this.weakReference.get().onOrganizationListCallBack(list, "0", selectPosition);
                }
                // Expired data triggers a refresh after the held items have been shown; unexpired
                // data ends the call here with no request.
                if (this.orgListDataSource.isExpired()) {
                    PrintLog.printDebug(this.TAG, "--数据已过期");
                    this.orgListDataSource.refresh(this.organizationLoadListCallBack);
                    return;
                }
                return;
            }
            // Nothing is held yet, so the list is fetched.
            this.orgListDataSource.refresh(this.organizationLoadListCallBack);
        } else if (loadType == 1) {
            this.orgListDataSource.refresh(this.organizationLoadListCallBack);
        } else if (loadType == 2) {
            PrintLog.printDebug(this.TAG, "加载更多");
            // Load-more runs only while fewer items are held than the total. With 10 of 25 held it
            // fetches the next page; with 25 of 25 it does nothing.
            if (this.orgListDataSource.getDataList().size() < this.orgListDataSource.getTotalCount()) {
                this.orgListDataSource.loadMore(this.organizationLoadListCallBack);
            }
        }
    }

    public void getOrganizationTypeList() {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "programType");
        hashMap.put("method", "selectOption");
        hashMap.put("itemsType", "21");
        hashMap.put("firstName", "全部");
        hashMap.put("componentId", "0492d40543ba745323b5d8a18e44c763");
        // A new source is built on each call, with both flags false, and refreshed once. The
        // itemsType, first-option label and componentId are fixed values.
        new ListDataSource((String) hashMap.get("model") + ((String) hashMap.get("method")), (Boolean) false, (Boolean) false, hashMap, this.context, ProgramTypeBean.class, new ProgramTypeListType(this).getType()).refresh(this.typeListCallBack);
    }
}
