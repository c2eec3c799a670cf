/*
 * Plain Handler that holds the ads bar and adds no message handling.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.os.Handler;

/**
 * 处理器
 */
class IndexAdsHandler extends Handler {
    IndexAdsHandler(IndexAdsBar adsBar) {
        this.adsBar = adsBar;
    }
    final IndexAdsBar adsBar;
}
