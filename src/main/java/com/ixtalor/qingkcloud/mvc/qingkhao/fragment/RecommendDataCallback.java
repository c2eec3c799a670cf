/*
 * Parses the recommend-list response for RecommendFragment and appends its items to the fragment's
 * data, recording the server's total count in totalCount. Because items are appended, successive
 * page loads accumulate; errors are only logged.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.QkhRecommendBean;
import com.ixtalor.qingkcloud.bean.QkhRecommendResultBean;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

 class RecommendDataCallback implements com.ixtalor.qingkcloud.listener.DataLoadCallback{
  final RecommendFragment fragment;

  RecommendDataCallback(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void loadString(String str) {
        String results = GsonUtils.getNoteJsonString(str, "results");
        Gson g = new Gson();
        QkhRecommendResultBean bean = g.fromJson(results, QkhRecommendResultBean.class);
        List<QkhRecommendBean> current = bean.getList();
        // A missing list leaves data, totalCount and the adapter untouched.
        if(current == null)return;
        fragment.totalCount = bean.getTotalCount();
        // New items go after the existing ones, so a reload has to clear data before requesting
        // again.
        fragment.data.addAll(current);
        fragment.adapter.notifyDataSetChanged();
        PrintLog.printDebug("RecommendFragment", "返回数据body:" + results);
    }

    @Override
    public void systemError(Request call, String error, Exception e) {
        PrintLog.printDebug("RecommendFragment", "-----获取推荐列表异常 -----");
    }

    @Override
    public void retLoad(String content) {

    }
}
