/*
 * Gson TypeToken subclass whose fixed argument makes getType return List<RecommendContentBean>,
 * used when refreshData rebuilds the data source.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;

import java.util.List;

class RecommendRefreshTypeToken extends TypeToken<List<RecommendContentBean>> {
    final SubjectRecommendBar bar;

    RecommendRefreshTypeToken(SubjectRecommendBar bar) {
        this.bar = bar;
    }
}
