/*
 * Receives the recommend list for an IndexRecommendBar and trims it to the bar's row limit. It
 * then either refreshes the bar's adapter or rebuilds its content layout, and reports the bar's
 * request state to the home-page completion callback. Server messages are shown as a toast and
 * errors are logged.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class RecommendListCallback implements DataLoadCallback<RecommendContentBean> {
   final IndexRecommendBar bar;

   RecommendListCallback(IndexRecommendBar bar) {
      this.bar = bar;
   }

   public void loadList(List<RecommendContentBean> list) {
      PrintLog.printError("IndexRecommendBar", "myLoadListCallBack:list--" + list);
      // When maxRow is set, the list is cut to maxRow times column items. For example, maxRow 2
      // and column 4 keep the first 8 of 10 items.
      if (!CommonUtils.isEmpty(bar.myRecommendBar.getMaxRow()) && list.size() > Integer.parseInt(bar.myRecommendBar.getMaxRow()) * bar.column) {
         list = list.subList(0, Integer.parseInt(bar.myRecommendBar.getMaxRow()) * bar.column);
      }
      if (bar.adapter != null) {
         bar.adapter.setResultList(list);
         bar.adapter.notifyDataSetChanged();
      } else if (list != null && list.size() > 0) {
         bar.contentLayout.removeAllViews();
         PrintLog.printError("IndexRecommendBar", "length:" + list.size());
         bar.addRecommendLayout(list);
      }
      bar.homePageCompeleteBack.onVisibilityChanged(bar.isRequestData);
   }

   public void retLoad(String object) {
      ((BaseActivity) bar.context).showToast(object, R.mipmap.ic_launcher, 17);
   }

   public void systemError(Request request, String str, Exception e) {
      PrintLog.printError("mDataSource  loadMoreDetail", str + e.getMessage());
   }

   public void loadString(String str) {
   }
}
