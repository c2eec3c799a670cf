/*
 * Processes one page of information records for InformationFragment. loadString pulls the
 * "results" node out of the body and parses it with Gson. It stores the total count, appends
 * non-empty pages to the fragment's data list and notifies its adapter. Both success and
 * systemError end the fragment's load-more through loadDataListener.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.QkhInfomationBean;
import com.ixtalor.qingkcloud.bean.QkhInfomationResultBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class InformationResultCallback implements DataLoadCallback {
    final InformationFragment informationFragment;

    InformationResultCallback(InformationFragment informationFragment) {
        this.informationFragment = informationFragment;
    }

    @Override
    public void loadString(String body) {
        String results = GsonUtils.getNoteJsonString(body, "results");
        QkhInfomationResultBean bean = new Gson().fromJson(results, QkhInfomationResultBean.class);
        if (bean != null) {
            List<QkhInfomationBean> records = bean.getList();
            // The total is saved before the emptiness check, so an empty page still updates it.
            informationFragment.totalCount = bean.getTotalCount();
            if (records != null && !records.isEmpty()) {
                informationFragment.data.addAll(records);
                informationFragment.adapter.notifyDataSetChanged();

            }

        }

        // This runs for every response, including a null bean, so load-more always finishes before
        // the debug log.
        if (informationFragment.loadDataListener != null)
            informationFragment.loadDataListener.finishLoadMore();

        PrintLog.printDebug("InformationFragment", "返回数据body:" + results);
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String results) {


    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        PrintLog.printDebug("InformationFragment", "-----获取推荐列表异常 -----");
        if (informationFragment.loadDataListener != null)
            informationFragment.loadDataListener.finishLoadMore();
    }
}
