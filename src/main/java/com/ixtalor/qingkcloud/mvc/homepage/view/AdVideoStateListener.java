/*
 * Reacts to the cover video's network prompts. When mobile-data playback is allowed or a retry is
 * requested, it stops the bar's auto-play, locks paging and hides the indicator, so the carousel
 * stays on the video. A cancel changes nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.video.SampleCoverVideo;

/**
 * 类描述：视频的网络监听回调
 */
class AdVideoStateListener implements SampleCoverVideo.NetStateCallback {
    final VideoImgAdsBar bar;

    AdVideoStateListener(VideoImgAdsBar bar) {
        this.bar = bar;
    }

    @Override
    public void onMobileNetAllowed() {
        bar.stopAutoPlay();
        //禁掉ViewPager触摸事件
        bar.viewPager.setIsNoScroll(true);
        //隐藏自定义指示器
        bar.footer.setVisibility(View.GONE);
    }

    @Override
    public void onNetRetry() {
        bar.stopAutoPlay();
        //禁掉ViewPager触摸事件
        bar.viewPager.setIsNoScroll(true);
        //隐藏自定义指示器
        bar.footer.setVisibility(View.GONE);
    }

    @Override
    public void onNetCancel() {
    }
}
