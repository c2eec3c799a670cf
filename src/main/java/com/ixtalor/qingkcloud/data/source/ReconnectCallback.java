/*
 * Receives a string network response for the owner and passes it to the callback as a raw string.
 * A socket timeout instead triggers a fresh GET built from the owner's params, reusing this same
 * callback so retries chain.
 */
package com.ixtalor.qingkcloud.data.source;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.builder.OkHttpRequestBuilder;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;

import java.net.SocketTimeoutException;

import okhttp3.Call;

class ReconnectCallback extends StringResponseCallback {

    final ListDataSource owner;
    final DataLoadCallback callback;

    ReconnectCallback(ListDataSource owner, DataLoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e) {
        LogUtils.d("MSource", "onError() called with:" + "错误");
        e.printStackTrace();
        // Re-sends the request after a timeout, at most four times
        if (owner.retryOnTimeout & e instanceof SocketTimeoutException
                && owner.retryCount < 4) {
            owner.retryCount++;
            LogUtils.e("MSource", "Reconnect: " + owner.retryCount + " times");
            OkHttpRequestBuilder requestBuilder = OkHttpUtils.get();
            requestBuilder.params(owner.params);
            requestBuilder.build().execute(this);
        } else if (!call.isCanceled()) {
            callback.systemError(call.request(), "接口错误", e);
        }
    }

    @Override
    public void onResponse(String dataString
    ) {
        LogUtils.d("MSource", "onResponse() called with: dataString = [" + dataString
                + "]");
        callback.loadString(dataString);
    }
}
