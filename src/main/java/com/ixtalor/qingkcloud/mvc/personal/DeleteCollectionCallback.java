package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Handler;
import android.widget.Toast;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/** 删除收藏回调：成功后刷新收藏列表 */
class DeleteCollectionCallback implements DataLoadCallback {

    final MyCollectionActivity activity;

    DeleteCollectionCallback(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String result) {
        String results = GsonUtils.getNoteJsonString(result, "results");
        if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            new Handler().post(new LoadDataRunnable(this));
        }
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
