/*
 * Switches the look of the detail screen's collect button when the base activity reports a change
 * in collect state. The other two callbacks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;

class VideoDetailCollectionCallback implements BaseDetailActivity.BaseDetailCallBack {
    final VideoDetailActivity activity;

    VideoDetailCollectionCallback(VideoDetailActivity videodetailactivity) {
        activity = videodetailactivity;
    }

    @Override
    public void dealException(String s, Exception exception) {
    }

    @Override
    public void removeCollectionID() {
        // Uncollected state: shows the collect icon.
        activity.detailCollection.setBackgroundResource(R.mipmap.general_collect);
    }

    @Override
    public void sendBeanDetailInfo(String t) {
    }

    @Override
    public void sendCollectionID(String collectionId) {
        // Collected state: shows the remove-collect icon; collectionId is not used.
        activity.detailCollection.setBackgroundResource(R.mipmap.general_removecollect);
    }
}
