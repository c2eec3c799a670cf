/*
 * Gson TypeToken subclass whose fixed argument makes getType return List<RecommendContentBean>,
 * used when the bar first requests its items.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;

import java.util.List;

/**
 * 推荐内容列表类型
 */
class RecommendListTypeToken extends TypeToken<List<RecommendContentBean>> {
    final SubjectRecommendBar bar;

    RecommendListTypeToken(SubjectRecommendBar bar) {
        this.bar = bar;
    }
}
