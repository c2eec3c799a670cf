/*
 * Handles taps in the activity list by reading the tapped record from the owning
 * ActivityFragment's shared data list and routing to "lotteryDetailPage" with that record's key
 * under "activityId".
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.ActivityListAdapter;

import java.util.HashMap;
import java.util.Map;

class ActivityItemClickListener implements ActivityListAdapter.ActivityClickListener {
    final ActivityFragment activityFragment;

    ActivityItemClickListener(ActivityFragment activityFragment) {
        this.activityFragment = activityFragment;
    }

    @Override
    public void onItemClick(int position) {
        // Skips navigation when the list is null or the tapped slot holds null.
        if (activityFragment.data == null || activityFragment.data.get(position) == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("activityId", activityFragment.data.get(position).getActivityLotteryKey());//抽奖活动key
        PageRouter.openPage(activityFragment.getContext(), "lotteryDetailPage", map, true);
    }
}
