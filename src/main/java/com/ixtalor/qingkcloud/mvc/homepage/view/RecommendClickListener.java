/*
 * Click handler bound to one recommend item. It hands that captured bean to the
 * IndexRecommendBar's route method.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.bean.RecommendContentBean;

class RecommendClickListener implements View.OnClickListener {
   final IndexRecommendBar bar;
   final RecommendContentBean bean;

   RecommendClickListener(IndexRecommendBar bar, RecommendContentBean item) {
      this.bar = bar;
      this.bean = item;
   }

   public void onClick(View view) {
      bar.route(bean);
   }
}
