package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.bean.RecommendCivilizationBean;

import java.util.List;

class RecommendListTypeToken extends com.google.gson.b.a_2<List<RecommendCivilizationBean>> {
    final IndexCivilizationRecommendView recommendView;

    RecommendListTypeToken(IndexCivilizationRecommendView recommendView) {
        this.recommendView = recommendView;
    }
}
