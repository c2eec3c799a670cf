/*
 * Each run moves the video ads pager one page forward without animation unless the user is
 * scrolling, and logs the target page. It then drops its own pending posts and restarts the timer
 * through beginAutoChange.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.blankj.utilcode.util.LogUtils;

/**
 *  定时广告轮播
 */
class VideoAdsAutoScroll implements Runnable {
    VideoAdsAutoScroll(VideoImgAdsBar adsBar) {
        this.adsBar = adsBar;
    }

    final VideoImgAdsBar adsBar;

    @Override
    public void run() {
        //触摸的时候停止轮播
        if (!adsBar.isUserScroll) {
            int cur = adsBar.viewPager.getCurrentItem() + 1;
            LogUtils.d(adsBar.TAG, "Runnable:--cur--" + cur);
            adsBar.viewPager.setCurrentItem(cur, false);
        }
        adsBar.mHandler.removeCallbacks(this);
        adsBar.beginAutoChange();
    }
}
