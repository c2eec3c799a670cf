/*
 * Processes one page of activity records for ActivityFragment. loadString pulls the "results" node
 * from the body and parses it with Gson. It then stores the reported total, appends any records to
 * the fragment's shared data list and refreshes its adapter. Both loadString and systemError end
 * the fragment's load-more through loadDataListener.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.QkhActivityBean;
import com.ixtalor.qingkcloud.bean.QkhActivityResultBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ActivityResultCallback implements DataLoadCallback {
    final ActivityFragment activityFragment;

    ActivityResultCallback(ActivityFragment activityFragment) {
        this.activityFragment = activityFragment;
    }

    @Override
    public void loadString(String body) {
        String results = GsonUtils.getNoteJsonString(body, "results");
        QkhActivityResultBean bean = new Gson().fromJson(results, QkhActivityResultBean.class);
        PrintLog.printDebug("ActivityFragment", "返回数据body:" + results);
        if (bean != null) {
            List<QkhActivityBean> records = bean.getList();
            // The total is stored before the emptiness check, so an empty page still updates it.
            activityFragment.totalCount = bean.getTotalCount();
            if (records != null && !records.isEmpty()) {
                // Records are appended rather than replaced, so each later page extends the same
                // list the adapter shows.
                activityFragment.data.addAll(records);


                // The adapter's details mode is on only when tabFlag is "3". It is set again on
                // every non-empty page.
                if ("3".equals(activityFragment.tabFlag)) {
                    activityFragment.adapter.setDetails(true);
                } else {
                    activityFragment.adapter.setDetails(false);
                }
                activityFragment.adapter.notifyDataSetChanged();

            }

        }
        // This is reached for every parsed response, including a null bean or empty list, so
        // load-more is always finished.
        if (activityFragment.loadDataListener != null)
            activityFragment.loadDataListener.finishLoadMore();
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String results) {
    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        PrintLog.printDebug("ActivityFragment", "-----获取推荐列表异常 -----");
        // A failed request also ends load-more.
        if (activityFragment.loadDataListener != null)
            activityFragment.loadDataListener.finishLoadMore();
    }
}
