package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * 手指按住广告时停止轮播，松开后继续
 */
class AdsViewTouchListener implements View.OnTouchListener {
    final IndexAdsBar adsBar;

    AdsViewTouchListener(IndexAdsBar adsBar) {
        this.adsBar = adsBar;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        adsBar.isUserScroll = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        return false;
    }
}
