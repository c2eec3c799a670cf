/*
 * Gson TypeToken subclass that captures List<RecommendCivilizationBean> as its generic superclass
 * type, so a JSON array can be parsed into that list; it also keeps the recommend view it was
 * created for.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.bean.RecommendCivilizationBean;

import java.util.List;

class RecommendListTypeToken extends com.google.gson.reflect.TypeToken<List<RecommendCivilizationBean>> {
    final IndexCivilizationRecommendView recommendView;

    RecommendListTypeToken(IndexCivilizationRecommendView recommendView) {
        this.recommendView = recommendView;
    }
}
