package com.ixtalor.qingkcloud.general.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.ixtalor.qingkcloud.general.okhttp.builder.OkHttpRequestBuilder;
import com.ixtalor.qingkcloud.general.okhttp.builder.PostRequestBuilder;
import com.ixtalor.qingkcloud.general.okhttp.cookie.PersistentCookieStore;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * 网络请求入口：get()/post() 按参数中的 model、method 拼出接口地址，回调在主线程
 */
public class OkHttpUtils {
    private static volatile OkHttpUtils instance;

    private OkHttpClient client;
    private boolean debug;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Context app = app();
        if (app != null) {
            builder.cookieJar(new PersistentCookieStore(app));
        }
        client = builder.build();
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    public static OkHttpRequestBuilder get() {
        return new OkHttpRequestBuilder();
    }

    public static PostRequestBuilder post() {
        return new PostRequestBuilder();
    }

    /** 应用 Context，取不到时为 null */
    public static Context app() {
        try {
            return Utils.getApp();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public OkHttpUtils setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * 请求超时（连接、读、写）
     */
    public OkHttpUtils setConnectTimeout(long timeout, TimeUnit unit) {
        client = client.newBuilder().connectTimeout(timeout, unit).readTimeout(timeout, unit)
                .writeTimeout(timeout, unit).build();
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
