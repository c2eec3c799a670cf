/*
 * Gson type token that keeps the generic type List<CircleBean> at runtime, so JSON can be parsed
 * into that list type.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import com.ixtalor.qingkcloud.bean.CircleBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class CircleListTypeToken extends TypeToken<List<CircleBean>> {
    final HotCircleView hotCircleView;

    CircleListTypeToken(HotCircleView hotCircleView) {
        this.hotCircleView = hotCircleView;
    }
}
