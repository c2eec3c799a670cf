/*
 * Receives list responses for a SpecialFragment. It parses the "results" node into a
 * QkhSpecialResultBean, stores the reported total and appends each non-empty page to the
 * fragment's data. It sets the adapter's details mode from tabFlag and refreshes the list. Success
 * and system errors both end by calling finishLoadMore on the fragment's listener when one is set.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.QkhSpecialBean;
import com.ixtalor.qingkcloud.bean.QkhSpecialResultBean;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;

class SpecialDataCallback implements DataLoadCallback {
    final SpecialFragment fragment;

    SpecialDataCallback(SpecialFragment specialFragment) {
        this.fragment = specialFragment;
    }

    @Override
    public void systemError(Request request, String str, Exception exc) {
        // A failed request leaves data and totalCount as they were.
        PrintLog.printDebug("SpecialFragment", "-----获取推荐列表异常 -----");
        if (fragment.loadDataListener != null) {
            fragment.loadDataListener.finishLoadMore();
        }
    }

    @Override
    public void loadString(String str) {
        String noteJsonString = GsonUtils.getNoteJsonString(str, "results");
        PrintLog.printDebug("SpecialFragment", "返回数据body:" + noteJsonString);
        QkhSpecialResultBean qkhSpecialResultBean = new Gson().fromJson(noteJsonString, QkhSpecialResultBean.class);
        if (qkhSpecialResultBean != null) {
            List<QkhSpecialBean> list = qkhSpecialResultBean.getList();
            // totalCount is updated even when the page itself is empty, so loadMore still sees the
            // latest total.
            fragment.totalCount = qkhSpecialResultBean.getTotalCount();
            if (list != null && list.size() != 0) {
                // Items are appended rather than replaced, so pages build up in order.
                fragment.data.addAll(list);
                // tabFlag "3" turns on details mode, and any other value turns it off.
                if ("3".equals(fragment.tabFlag)) {
                    fragment.adapter.setIsDetails(true);
                } else {
                    fragment.adapter.setIsDetails(false);
                }
                fragment.adapter.notifyDataSetChanged();
            }
        }
        // Runs whether or not anything was parsed, so the load-more indicator always closes.
        if (fragment.loadDataListener != null) {
            fragment.loadDataListener.finishLoadMore();
        }
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void retLoad(String str) {
    }
}
