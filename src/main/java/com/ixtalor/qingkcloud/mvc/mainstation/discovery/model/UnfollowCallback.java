/*
 * Handles the server reply to an unfollow request. It reads ret and msg from the "results" object
 * like the follow callback, but never parses a bean. A ret of "100" shows msg as a toast and calls
 * onConfirm with the literal "-1". Any other ret, or a system error, calls onCancel.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.model;

import android.content.Context;
import android.widget.Toast;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.listener.FollowCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class UnfollowCallback implements DataLoadCallback {
    final FollowModel followModel;
    final FollowCallback callback;
    final Context context;

    UnfollowCallback(FollowModel followModel, FollowCallback callback, Context context) {
        this.followModel = followModel;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String result, Exception e) {
        // A network or system failure calls onCancel, then shows a fixed toast.
        callback.onCancel();
        ToaskShow.showToast(context, "\u53d6\u6d88\u5173\u6ce8\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT);
    }

    @Override
    public void loadString(String result) {
        String resultList=GsonUtils.getNoteJsonString(result, "results");
        String msg= CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(resultList, "msg"));
        if("100".equals(GsonUtils.getNoteJsonString(resultList,"ret"))) {
            ToaskShow.showToast(context, msg, Toast.LENGTH_SHORT);
            // No id is read from the reply; the fixed "-1" is passed as the follow id.
            callback.onConfirm("-1");
        } else {
            callback.onCancel();
        }
    }
}
