/*
 * Each run moves the ads pager one page forward without animation unless the user is scrolling. It
 * then clears pending posts of itself and restarts the timer through beginAutoChange.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

/**
 *  定时广告轮播
 */
class IndexAdsAutoScroll implements Runnable {
    IndexAdsAutoScroll(IndexAdsBar adsBar) {
        this.adsBar = adsBar;
    }
    final IndexAdsBar adsBar;
    @Override
    public void run() {
        //触摸的时候停止轮播
        if (!adsBar.isUserScroll) {
            int currIndex = adsBar.viewPager.getCurrentItem() + 1;
            adsBar.viewPager.setCurrentItem(currIndex, false);
        }
        adsBar.mHandler.removeCallbacks(this);
        adsBar.beginAutoChange();
    }
}
