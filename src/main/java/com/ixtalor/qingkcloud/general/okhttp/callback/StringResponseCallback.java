package com.ixtalor.qingkcloud.general.okhttp.callback;

import okhttp3.Call;

/**
 * 以字符串返回结果的回调，在主线程调用
 */
public abstract class StringResponseCallback {

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(String response);
}
