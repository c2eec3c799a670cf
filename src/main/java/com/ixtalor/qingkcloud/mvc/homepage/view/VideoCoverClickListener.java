/*
 * Handles a tap on a video ad cover. Rapid repeat taps are dropped through
 * CommonUtils.isFastClick. Otherwise it asks the bar to start playback for this ad, passing its
 * player view and cover image.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.ImageView;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.video.SampleCoverVideo;

/**
 * 视频封面点击监听
 */
class VideoCoverClickListener implements View.OnClickListener {
    VideoCoverClickListener(VideoImgAdsBar adsBar, SampleCoverVideo videoView, TopAdItem adItem, ImageView coverImage) {
        this.adsBar = adsBar;
        this.videoView = videoView;
        this.adItem = adItem;
        this.coverImage = coverImage;
    }

    final VideoImgAdsBar adsBar;
    final SampleCoverVideo videoView;
    final TopAdItem adItem;
    final ImageView coverImage;

    @Override
    public void onClick(View v) {
        if (CommonUtils.isFastClick())
            return;
        adsBar.playVideo(videoView, adItem, coverImage);
    }
}
