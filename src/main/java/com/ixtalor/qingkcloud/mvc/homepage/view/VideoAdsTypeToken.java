/*
 * Gson type token for a List of TopAdItem that also keeps a reference to the video ads bar.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.TopAdItem;

import java.util.List;

class VideoAdsTypeToken extends TypeToken<List<TopAdItem>> {
    VideoAdsTypeToken(VideoImgAdsBar adsBar) {
        super();
        this.adsBar = adsBar;
    }

    final VideoImgAdsBar adsBar;
}
