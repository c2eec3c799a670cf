/*
 * List-item click handler for IndexRecommendBar. It takes the tapped row's object from the adapter
 * view, casts it to RecommendContentBean and passes it to the bar's route method.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.RecommendContentBean;

class RecommendItemClickListener implements AdapterView.OnItemClickListener {
   final IndexRecommendBar bar;

   RecommendItemClickListener(IndexRecommendBar bar) {
      this.bar = bar;
   }

   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      RecommendContentBean recommendContentBean = (RecommendContentBean) parent.getItemAtPosition(position);
      bar.route(recommendContentBean);
   }
}
