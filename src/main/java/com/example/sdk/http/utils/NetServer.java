/*
 * Declares a network service with GET and POST entry points that report results through
 * INetCallback, along with a context setter and a check for whether the context has been set.
 */
package com.example.sdk.http.utils;

import android.content.Context;

import com.example.sdk.http.bean.Params;

/**
 * Note  ：网络工具类
 */
public interface NetServer {


    public <T> void get(String urls, INetCallback<T> callBack);

    public <T> void post(String url, Params params, INetCallback<T> callBack);

    public void setContext(Context content);

    public boolean hasSetContext();
}
