/*
 * Serves an organization's detail, its paged activity list and a join request. Each request
 * finishes in a response handler that is given this model. The activity-list source lives in a
 * field, is created on first use and is then reused. The listener is reachable only through a weak
 * reference, which detach drops, and the refresh mode of the latest list request is recorded in a
 * field before that request is made.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.OrganizationInfoActivityBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.listener.OrganizationDetailListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;

public class OrganizationInfoModel {
    Context context;
    /**
     * Overwritten at the start of every list request with that call's mode.
     */
    boolean isRefresh = false;
    ListDataSource<OrganizationInfoActivityBean> orgActListDataSource;
    /**
     * Shared by every refresh and load-more of the activity list.
     */
    private DataLoadCallback<OrganizationInfoActivityBean> orgInfoActivityListCallBack = new OrganizationActivityListResponseHandler(this);
    WeakReference<OrganizationDetailListener> weakReference;
    String TAG = "orgdebug";

    public OrganizationInfoModel(Context context, OrganizationDetailListener monthChildClickListener) {
        this.context = context;
        this.weakReference = new WeakReference<>(monthChildClickListener);
    }

    public void detach() {
        if (this.weakReference != null) {
            this.weakReference.clear();
            this.weakReference = null;
        }
    }

    public void getOrgInfoActivityList(String orgId, boolean isRefresh) {
        this.isRefresh = isRefresh;
        PrintLog.printDebug(this.TAG, "getOrgInfoActivityList");
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/activity");
        hashMap.put("method", "OrgDsList");
        hashMap.put("orgId", orgId);
        hashMap.put("step", "20");
        Type type = new OrganizationActivityListType(this).getType();
        // The source keeps the orgId of the call that created it; later calls with a different
        // orgId reuse it unchanged. Its key is "civilized/activityOrgDsList".
        if (this.orgActListDataSource == null) {
            this.orgActListDataSource = new ListDataSource((String) hashMap.get("model") + ((String) hashMap.get("method")), (Boolean) false, (Boolean) true, hashMap, this.context, OrganizationInfoActivityBean.class, type);
        }
        if (isRefresh) {
            // A refresh returns at once and skips the load-more check below.
            this.orgActListDataSource.refresh(this.orgInfoActivityListCallBack);
            return;
        }
        PrintLog.printDebug(this.TAG, "加载更多");
        // Load-more runs only while the held items are fewer than the total. With 40 of 41 it
        // loads another page; with 41 of 41 it stops.
        if (this.orgActListDataSource.getDataList().size() < this.orgActListDataSource.getTotalCount()) {
            this.orgActListDataSource.loadMore(this.orgInfoActivityListCallBack);
        }
    }

    public void getOrganizationInfo(String orgId) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/org");
        hashMap.put("method", "details");
        hashMap.put("orgId", orgId);
        new ListDataSource(hashMap, this.context).loadData(new OrganizationDetailResponseHandler(this));
    }

    public void joinOrg(String orgId) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/org");
        hashMap.put("method", "join");
        hashMap.put("orgId", orgId);
        // The map is both the source's params and the posted body, and the handler receives this
        // model.
        new ListDataSource(hashMap, this.context).postData(hashMap, new JoinOrganizationResponseHandler(this));
    }
}
