/*
 * On click, records the ad click through the bar first and then opens the ad's detail. Both steps
 * are handled by VideoImgAdsBar.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.bean.TopAdItem;

/**
 * 广告点击事件：记录点击并打开详情
 */
class VideoAdOpenClickListener implements View.OnClickListener {
    VideoAdOpenClickListener(VideoImgAdsBar adsBar, TopAdItem adItem) {
        this.adsBar = adsBar;
        this.adItem = adItem;
    }

    final VideoImgAdsBar adsBar;
    final TopAdItem adItem;

    @Override
    public void onClick(View v) {
        adsBar.addCount(adItem);
        adsBar.openAdDetail(adItem);
    }
}
