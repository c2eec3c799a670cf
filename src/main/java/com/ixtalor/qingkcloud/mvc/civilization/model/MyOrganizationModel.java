/*
 * Loads the user's organization detail and a paged list of their organizations, and routes the
 * results to response-handler objects built with this model. Observers are held only through a
 * weak reference, which detach clears and then nulls. The list source is created on the first list
 * call and reused, so load-more continues from the items already held.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.MyOrganizationListInfoBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.commonview.supertext.utils.LogUtils;
import com.ixtalor.qingkcloud.general.listener.OrganizationListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;

public class MyOrganizationModel {
    ListDataSource<MyOrganizationListInfoBean> myOrgListDataSource;
    String TAG = "orgdebug";
    private Context context;
    /**
     * A single handler instance serves every refresh and load-more of the list.
     */
    private DataLoadCallback organizationListCallBack = new MyOrganizationListResponseHandler(this);
    /**
     * Weak, so this model does not keep the listener alive. It is null after detach.
     */
    WeakReference<OrganizationListener> weakReference;

    public MyOrganizationModel(Context context, OrganizationListener pullDownRefreshListener) {
        this.context = context;
        this.weakReference = new WeakReference<>(pullDownRefreshListener);
    }

    public void detach() {
        if (this.weakReference != null) {
            this.weakReference.clear();
            this.weakReference = null;
        }
    }

    public void getMyOrganizationInfo(String orgId) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/org");
        hashMap.put("method", "myDetails");
        hashMap.put("orgId", orgId);
        // Each detail call gets its own source and its own handler.
        new ListDataSource(hashMap, this.context).loadData(new MyOrganizationInfoResponseHandler(this));
    }

    public void getMyOrganizationList(boolean isRefresh) {
        LogUtils.d("getMyOrganizationList");
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/org");
        hashMap.put("method", "myList");
        // Requests 20 items per page.
        hashMap.put("step", "20");
        Type type = new MyOrganizationListType(this).getType();
        // Built once with the first call's map, under the key "civilized/orgmyList".
        if (this.myOrgListDataSource == null) {
            this.myOrgListDataSource = new ListDataSource((String) hashMap.get("model") + ((String) hashMap.get("method")), (Boolean) false, (Boolean) true, hashMap, this.context, MyOrganizationListInfoBean.class, type);
        }
        if (isRefresh) {
            this.myOrgListDataSource.refresh(this.organizationListCallBack);
        } else {
            LogUtils.d("加载更多");
            // Load-more runs only while fewer items are held than the server total. With 20 of 45
            // held it fetches again; with 45 of 45 it does nothing.
            if (this.myOrgListDataSource.getDataList().size() < this.myOrgListDataSource.getTotalCount()) {
                this.myOrgListDataSource.loadMore(this.organizationListCallBack);
            }
        }
    }
}
