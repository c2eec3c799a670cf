/*
 * Gson type token for deserializing a List of TopAdItem. It also holds a reference to the ads bar.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.TopAdItem;

import java.util.List;

class IndexAdsListTypeToken extends TypeToken<List<TopAdItem>> {
    IndexAdsListTypeToken(IndexAdsBar adsBar) {
        super();
        this.adsBar = adsBar;
    }

    final IndexAdsBar adsBar;
}
