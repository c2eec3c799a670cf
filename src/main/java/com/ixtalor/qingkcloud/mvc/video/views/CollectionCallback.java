/*
 * Updates the top view after the favourite state changes. On success it swaps the favourite icon
 * and stores or clears the collect id on the current video, which is where the item's favourite
 * state is kept. The detail-info and exception callbacks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class CollectionCallback implements BaseDetailActivity.BaseDetailCallBack{

    final VideoTopView topView;

    CollectionCallback(VideoTopView tv) {
        this.topView = tv;
    }

    @Override
    public void sendCollectionID(String collectId) {
        PrintLog.printDebug("VideoTopView", "收藏成功");
        topView.detailCollection.setImageResource(R.mipmap.ic_xq_yishoucan);
        topView.currentVideo.setCollectId(collectId);
    }

    @Override
    public void removeCollectionID() {
        PrintLog.printDebug("VideoTopView", "取消收藏成功");
        topView.detailCollection.setImageResource(R.mipmap.ic_xq_shoucang);
        // Clearing uses an empty string rather than null.
        topView.currentVideo.setCollectId("");
    }

    @Override
    public void sendBeanDetailInfo(String infoString) {

    }

    @Override
    public void dealException(String msg, Exception e) {

    }
}
