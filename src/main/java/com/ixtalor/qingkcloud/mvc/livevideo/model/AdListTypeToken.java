/*
 * Gson TypeToken capturing List<TopAdItem>, so DetailAdModel can pass its runtime Type to
 * ListDataSource; the model is only stored.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.model;

import com.ixtalor.qingkcloud.bean.TopAdItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
* @Description: 广告位type
*/
class AdListTypeToken extends TypeToken<List<TopAdItem>> {
    final DetailAdModel model;

    AdListTypeToken(DetailAdModel model) {
        this.model = model;
    }
}
