/*
 * Relays tip visibility callbacks to the detail activity's player view. onSecondary passes 8 and
 * onPrimary passes 0 to playVideoView.showXiaoXiTiXing, reading that field directly on the stored
 * activity.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

/**
* @Description: 消息提醒的显示与隐藏
*/
class DetailTipListener implements TipVisibilityListener {
    final LiveVideoDetailActivity detailActivity;

    DetailTipListener(LiveVideoDetailActivity activity)
    {
        this.detailActivity = activity;
    }

    @Override
    public void onSecondary() {
        this.detailActivity.playVideoView.showXiaoXiTiXing(8);
    }

    @Override
    public void onPrimary() {
        this.detailActivity.playVideoView.showXiaoXiTiXing(0);
    }
}
