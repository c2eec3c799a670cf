/*
 * A Gson type token that captures the generic type List<CircleBean>, so a JSON array can be read
 * into a list of circle beans, and it also keeps the recommend bar it was built with.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleBean;

import java.util.List;

class CircleListTypeToken extends TypeToken<List<CircleBean>> {
    final IndexCicleRecommendBar recommendBar;

    CircleListTypeToken(IndexCicleRecommendBar bar) {
        this.recommendBar = bar;
    }
}
