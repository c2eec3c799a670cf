package com.ixtalor.qingkcloud.mvc.personal;

import android.widget.Toast;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/** 删除服务器上的浏览记录：成功后重新加载列表 */
class VisitHistoryCleanCallback implements DataLoadCallback {
    final VisitHistoryActivity activity;

    VisitHistoryCleanCallback(VisitHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String result) {
        String results = GsonUtils.getNoteJsonString(result, "results");
        if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            activity.requestHistoryList();
        } else {
            ToaskShow.showToast(activity, CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg")), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        ToaskShow.showToast(activity, "网络已断开，请联网后重试", Toast.LENGTH_SHORT);
    }
}
