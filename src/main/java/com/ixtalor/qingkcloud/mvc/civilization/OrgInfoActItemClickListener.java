/*
 * Opens the activity detail page for a tapped activity row on the organization info screen,
 * routing to activityInfo with the row's activity id as activityKey.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.OrganizationInfoActivityBean;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

class OrgInfoActItemClickListener implements OnItemClickListener {

    final OrganizationInfoActivity activity;

    OrgInfoActItemClickListener(OrganizationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read straight from the adapter's data list by position, so a position
        // outside that list throws instead of returning null.
        OrganizationInfoActivityBean item = (OrganizationInfoActivityBean) adapter.getData().get(position);
        if (item != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("activityKey", item.getActId());
            PageRouter.navigate(activity, "activityInfo", param, true);
        }
    }
}
