/*
 * Gson type token capturing List<RecommendContentBean>, letting a JSON array be parsed into
 * recommend beans despite erasure.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;

import java.util.List;

class RecommendListTypeToken2 extends TypeToken<List<RecommendContentBean>> {
   final IndexRecommendBar bar;

   RecommendListTypeToken2(IndexRecommendBar bar) {
      this.bar = bar;
   }
}
