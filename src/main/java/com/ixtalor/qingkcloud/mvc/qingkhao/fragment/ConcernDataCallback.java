/*
 * Handles the response of the followed-accounts request for a QkhPageFragment. It reads the
 * "results" node, parses it into a QkhmarkRankResultBean, and then either fills the fragment's
 * concernData and adapter or shows the empty view. A usable result replaces the whole list rather
 * than appending to it. Pull-to-refresh is enabled only when there is content, and a request
 * failure switches the fragment to its no-network view.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.google.gson.Gson;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.QkhmarkRankResultBean;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 关注列表回调
 */
class ConcernDataCallback implements com.ixtalor.qingkcloud.listener.DataLoadCallback {
    /**
     * Owning fragment; this callback drives its concernData, concernAdapter, refreshLayout and
     * view-state methods.
     */
    final QkhPageFragment fragment;

    ConcernDataCallback(QkhPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String str) {
        String results = GsonUtils.getNoteJsonString(str, "results");

        PrintLog.printError(fragment.TAG, "resuls==" + results);
        Gson g = new Gson();
        QkhmarkRankResultBean bean = g.fromJson(results, QkhmarkRankResultBean.class);
        if (bean != null) {
            List<QkmarkRankBean> current = bean.getList();
            if (current == null || current.size() == 0) {
                // getResources() needs an attached fragment, so the empty view is skipped once
                // getContext() is null; refresh is still disabled below.
                if (fragment.getContext()!= null)
                    fragment.showEmptyView(fragment.getResources().getString(R.string.empty_str_show), R.mipmap.bg_qkh_details_empty);
                if (fragment.refreshLayout != null) {
                    fragment.refreshLayout.setEnableRefresh(false);
                }
            } else {
                // Clear, then add: each successful response replaces the previous rows, so
                // repeated refreshes do not duplicate items.
                fragment.concernData.clear();
                fragment.concernData.addAll(current);
                fragment.concernAdapter.notifyDataSetChanged();
                fragment.showContent();
                if (fragment.refreshLayout != null) {
                    fragment.refreshLayout.setEnableRefresh(true);
                }
            }
        } else {
            // A bean that fails to parse, such as when there is no results node, is treated the
            // same as an empty list.
            if (fragment.getContext() != null) {
                fragment.showEmptyView(fragment.getResources().getString(R.string.empty_str_show), R.mipmap.bg_qkh_details_empty);
            }
            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.setEnableRefresh(false);
            }
        }
    }

    @Override
    public void systemError(Request call, String error, Exception e) {
        PrintLog.printDebug(fragment.TAG, "-----轻快号关注列表获取异常 -----");
        //请求接口网络异常
        fragment.showNoNetWorkView();
    }

    @Override
    public void retLoad(String content) {

    }
}
