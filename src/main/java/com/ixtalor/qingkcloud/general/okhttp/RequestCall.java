package com.ixtalor.qingkcloud.general.okhttp;

import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一次请求：execute 异步发出，结果交回主线程
 */
public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }

    public void execute(final StringResponseCallback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        if (utils.isDebug()) {
            PrintLog.printDebug("OkHttpUtils", request.method() + " " + request.url());
        }
        utils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                utils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final String body;
                final int code = response.code();
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (final IOException e) {
                    onFailure(call, e);
                    return;
                }
                utils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            callback.onResponse(body);
                        } else {
                            callback.onError(call, new IOException("HTTP " + code));
                        }
                    }
                });
            }
        });
    }
}
