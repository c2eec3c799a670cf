/*
 * Does for the channel grid what the channel list click does: the tapped cell's position is logged
 * and used directly as the ViewPager page index, so grid order must match page order.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.helper.PrintLog;

class OrgGridItemClickListener implements AdapterView.OnItemClickListener {

    final OrganizationListActivity activity;

    OrgGridItemClickListener(OrganizationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug(activity.TAG, "channelGridAdapter onItemClick:" + position);
        activity.vpOrganization.setCurrentItem(position);
    }
}
