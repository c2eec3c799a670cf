/*
 * Receives the collect results for the live detail top view. On add, it stores the returned
 * collect ID on the current video and shows the collected icon. On removal, it clears the ID and
 * restores the uncollected icon.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class BaseDetailCallBackImpl implements BaseDetailActivity.BaseDetailCallBack{
    final LiveDetailTopView liveDetailTopView;

    BaseDetailCallBackImpl(LiveDetailTopView liveDetailTopView) {
        this.liveDetailTopView = liveDetailTopView;
    }

    @Override
    public void removeCollectionID() {
        PrintLog.printDebug("LiveDetailTopView","取消收藏成功");
        liveDetailTopView.detailCollection.setImageResource(R.mipmap.ic_xq_shoucang);
        // The empty ID is what LiveDetailTopView.onClick tests, so the next tap adds rather than
        // removes.
        liveDetailTopView.currentVideo.setCollectId("");
    }

    @Override
    public void sendCollectionID(String collectID) {
        PrintLog.printDebug("LiveDetailTopView","收藏成功");
        liveDetailTopView.detailCollection.setImageResource(R.mipmap.ic_xq_yishoucan);
        liveDetailTopView.currentVideo.setCollectId(collectID);
    }

    @Override
    public void sendBeanDetailInfo(String params) {

    }

    @Override
    public void dealException(String tag, Exception exception) {

    }
}
