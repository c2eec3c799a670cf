/*
 * Load callback that decides from a flag in a JSON reply whether the recommend bar's change
 * control is shown. Only loadString and systemError act; a load failure hides the layout.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.text.TextUtils;
import android.view.View;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

class InfoButtonLoadCallback implements DataLoadCallback {
   final IndexRecommendBar bar;

   InfoButtonLoadCallback(IndexRecommendBar bar) {
      this.bar = bar;
   }

   public void loadList(List list) {
   }

   public void loadString(String str) {
      // Reads results, then body, then infoBtn. Prefixing empty text below turns a null flag into
      // the text null, so a missing flag hides the layout rather than throwing.
      String infoBtn = GsonUtils.getJsonString(GsonUtils.getNoteJsonString(GsonUtils.getNoteJsonString(str, "results"), "body"), "infoBtn");
      if (TextUtils.equals("" + infoBtn, "1")) {
         bar.recommendContentTitlePresenter.setShowNewsChangeView();
      } else {
         bar.recommendContentTitlePresenter.getZhuZhanchangeLayout().setVisibility(View.GONE);
      }
   }

   public void retLoad(String object) {
   }

   public void systemError(Request request, String str, Exception e) {
      bar.recommendContentTitlePresenter.getZhuZhanchangeLayout().setVisibility(View.GONE);
   }
}
