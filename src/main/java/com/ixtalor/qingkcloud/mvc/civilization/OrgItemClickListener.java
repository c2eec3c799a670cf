/*
 * Opens the organization info page for a tapped organization row, reading the OrganizationBean at
 * that position from the adapter's data and routing to organizationInfo with its orgId.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.OrganizationBean;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class OrgItemClickListener implements OnItemClickListener {

    final OrganizationListActivity activity;

    OrgItemClickListener(OrganizationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PrintLog.printDebug("dyx", "列表点击：" + position);
        HashMap<String, String> param = new HashMap<>();
        // The cast requires every item in this adapter's data to be an OrganizationBean.
        param.put("orgId", ((OrganizationBean) adapter.getData().get(position)).getOrgId());
        PageRouter.navigate(activity, "organizationInfo", param, true);
    }
}
