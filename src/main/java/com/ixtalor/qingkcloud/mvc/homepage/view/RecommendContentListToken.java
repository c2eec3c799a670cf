package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;

import java.util.List;

/**
 * Gson type token that records the generic List<RecommendContentBean> type for deserialization,
 * keeping a reference to the circle recommendation bar.
 */
class RecommendContentListToken extends TypeToken<List<RecommendContentBean>>{



    final IndexCicleRecommendBar bar;

    RecommendContentListToken(IndexCicleRecommendBar indexCicleRecommendBar) {
        this.bar = indexCicleRecommendBar;
    }
}
