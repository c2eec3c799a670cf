package com.ixtalor.qingkcloud.mvc.personal;

import android.widget.Toast;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/** 删除奖品回调：成功后刷新列表 */
class DeleteGiftCallback implements DataLoadCallback {

    final MyGiftActivity activity;

    DeleteGiftCallback(MyGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String result) {
        String results = GsonUtils.getNoteJsonString(result, "results");
        if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            activity.refreshListData();
        }
        PrintLog.printError("MyGiftActivity", "result :" + result);
        String msg = GsonUtils.getNoteJsonString(results, "msg");
        ToaskShow.showToast(activity, CommonUtils.removeQuotes(msg), Toast.LENGTH_SHORT);
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {

    }
}
