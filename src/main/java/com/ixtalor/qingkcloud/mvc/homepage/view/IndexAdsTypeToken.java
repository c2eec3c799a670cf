/*
 * Gson type token for a List of TopAdItem that also keeps a reference to the ads bar.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.TopAdItem;

import java.util.List;

class IndexAdsTypeToken extends TypeToken<List<TopAdItem>> {
    IndexAdsTypeToken(IndexAdsBar adsBar) {
        super();
        this.adsBar = adsBar;
    }

    final IndexAdsBar adsBar;
}
