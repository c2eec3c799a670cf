/*
 * Plain Handler holding the video ads bar, with no message handling.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.os.Handler;

/**
 * 处理器
 */
class VideoAdsHandler extends Handler {
    VideoAdsHandler(VideoImgAdsBar adsBar) {
        this.adsBar = adsBar;
    }

    final VideoImgAdsBar adsBar;
}
