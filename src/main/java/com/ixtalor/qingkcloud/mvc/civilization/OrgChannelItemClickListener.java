/*
 * Switches the organization ViewPager to the page whose index matches the tapped channel, which
 * requires channels and pages to share the same order; the position is logged before switching.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

class OrgChannelItemClickListener implements ItemClickListener {

    final OrganizationListActivity activity;

    OrgChannelItemClickListener(OrganizationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        PrintLog.printDebug(activity.TAG, "channelRecylerAdapter onItemClick:" + position);
        activity.vpOrganization.setCurrentItem(position);
    }
}
