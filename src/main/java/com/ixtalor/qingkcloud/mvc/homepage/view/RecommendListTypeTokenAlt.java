/*
 * Gson type token for List<RecommendContentBean>, so Gson can rebuild a JSON array as recommend
 * beans despite erasure.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;

import java.util.List;

class RecommendListTypeTokenAlt extends TypeToken<List<RecommendContentBean>> {
   final IndexRecommendBar bar;

   RecommendListTypeTokenAlt(IndexRecommendBar bar) {
      this.bar = bar;
   }
}
