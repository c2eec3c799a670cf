/*
 * Gson TypeToken subclass that captures List<RecommendLinkBean>, so the activity can pass the full
 * generic list type to ListDataSource.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendLinkBean;

import java.util.List;

class RecommendLinkTypeToken extends TypeToken<List<RecommendLinkBean>> {
    final RecommendLinkListActivity activity;

    RecommendLinkTypeToken(RecommendLinkListActivity activity) {
        this.activity = activity;
    }
}
