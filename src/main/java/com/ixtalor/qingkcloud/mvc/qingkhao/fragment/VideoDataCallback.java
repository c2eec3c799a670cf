/*
 * Receives list responses for a VideoFragment. It parses the "results" node into a
 * QkhVideoResultBean and stores the total. It then either appends the page and refreshes the
 * adapter, or switches the fragment to its empty or error state. Every outcome ends by calling
 * finishLoadMore when a listener is set.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.QkhVideoBean;
import com.ixtalor.qingkcloud.bean.QkhVideoResultBean;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;

class VideoDataCallback implements DataLoadCallback {
    final VideoFragment fragment;

    VideoDataCallback(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void loadString(String str) {
        String noteJsonString = GsonUtils.getNoteJsonString(str, "results");
        QkhVideoResultBean qkhVideoResultBean = new Gson().fromJson(noteJsonString, QkhVideoResultBean.class);
        PrintLog.printDebug("VideoFragment", "返回数据body:" + noteJsonString);
        if (qkhVideoResultBean != null) {
            List<QkhVideoBean> list = qkhVideoResultBean.getList();
            // Stored before the list check, so loadMore sees the latest total even for an empty
            // page.
            fragment.totalCount = qkhVideoResultBean.getTotalCount();
            if (list != null && !list.isEmpty()) {
                // The content state is shown before the new items are appended and the adapter is
                // notified.
                fragment.showContent();
                fragment.data.addAll(list);
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.showEmpty();
            }
        } else {
            fragment.showEmpty();
        }
        if (fragment.loadDataListener != null) {
            fragment.loadDataListener.finishLoadMore();
        }
    }

    @Override
    public void systemError(Request request, String str, Exception exc) {
        PrintLog.printDebug("VideoFragment", "-----获取推荐列表异常 -----");
        // The error state appears only when nothing has loaded yet, so a failed later page keeps
        // the rows already shown.
        if (fragment.data.isEmpty()) {
            fragment.showError();
        }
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
