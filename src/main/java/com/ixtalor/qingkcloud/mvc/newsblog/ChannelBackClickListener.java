/*
 * Handles the back button: from a channel's page view it returns to the channel grid, and
 * otherwise it closes the activity.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

/**返回键监听器*/
class ChannelBackClickListener implements View.OnClickListener {
    final NewsBlogListActivity activity;

    ChannelBackClickListener(NewsBlogListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(!activity.dataList.isEmpty() && !"-1".equals(activity.channelId)) {
            activity.programXRefreshView.setVisibility(View.VISIBLE);
            activity.viewPager.setVisibility(View.GONE);
            activity.mCenterTitleView.setText(activity.compenInfo.getComponentName());
            // Resetting to "-1" marks that no channel is selected, so the next back press finishes
            // the activity.
            activity.channelId = "-1";
        } else {
            activity.finish();
        }
    }
}
