/*
 * Delivers a raw response string from the network to the callback, or reports failures tagged with
 * the owner's category and type.
 */
package com.ixtalor.qingkcloud.data.source;

import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import okhttp3.Call;

class ResultCallback extends StringResponseCallback {

    final ListDataSource owner;
    final DataLoadCallback callback;

    ResultCallback(ListDataSource owner, DataLoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Cancelled calls skip the callback but are still logged below.
        if (!call.isCanceled()) {
            callback.systemError(call.request(), owner.category + "/" + owner.type, e);
        }
        PrintLog.printError("results:", "onError:" + e.getMessage());
    }

    @Override
    public void onResponse(String dataString) {
        PrintLog.printError("results:", "dataString:" + dataString);
        LogUtils.d("MSource", "onResponse: ");
        // Both null and empty bodies only show a toast; the callback is not invoked, so the caller
        // gets neither data nor error.
        if ("".equals(dataString) || dataString == null) {
            ToaskShow.showToast(owner.context, "请求数据异常，请稍后重试", Toast.LENGTH_SHORT);
        } else {
            GsonUtils.getNoteJsonString(dataString, "results");
            // The full, unparsed string is passed on.
            callback.loadString(dataString);
        }
    }
}
