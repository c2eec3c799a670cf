/*
 * Gson TypeToken subclass whose getType() yields QkhRecommendBean; the fragment field only keeps
 * the constructor argument.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QkhRecommendBean;

 class RecommendTypeToken extends TypeToken<QkhRecommendBean> {
  final RecommendFragment fragment;

  RecommendTypeToken(RecommendFragment fragment) {
        this.fragment = fragment;
    }
}
