/*
 * On long click, reads the activity id of the campaign held in the activity's pojo field and asks
 * the activity to delete that item.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.general.listener.LongClickListener;

class CampaignDeleteListener implements LongClickListener {

    final MyCampaignActivity activity;

    CampaignDeleteListener(MyCampaignActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onEvent() {
        // The cast assumes pojo holds a Campaign; any other type throws ClassCastException.
        String activityId=((Campaign)activity.pojo).getActivityId();
        activity.deleteThisItem(activityId);
    }
}
