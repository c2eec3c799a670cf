package com.ixtalor.qingkcloud.general.okhttp.builder;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.RequestCall;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.DeviceIdUtil;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET 请求：地址为 AppConfig.REQUEST_URL + model + "/" + method，其余参数和公共参数放在查询串
 */
public class OkHttpRequestBuilder {
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected Object tag;

    public OkHttpRequestBuilder params(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                this.params.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        return this;
    }

    public OkHttpRequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RequestCall build() {
        HttpUrl.Builder url = HttpUrl.get(url()).newBuilder();
        for (Map.Entry<String, String> e : requestParams().entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        return new RequestCall(new Request.Builder().url(url.build()).tag(tag).get().build());
    }

    /** 接口地址 */
    protected String url() {
        String model = params.get("model");
        String method = params.get("method");
        if (model == null || method == null) {
            return AppConfig.REQUEST_URL;
        }
        return AppConfig.REQUEST_URL + model + "/" + method;
    }

    /** 调用方的参数（去掉 model、method）加上公共参数 */
    protected Map<String, String> requestParams() {
        Map<String, String> all = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!"model".equals(e.getKey()) && !"method".equals(e.getKey()) && e.getKey() != null) {
                all.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        Context app = OkHttpUtils.app();
        putIfAbsent(all, "os", "android");
        putIfAbsent(all, "terminal", "1");
        putIfAbsent(all, "timestamp", String.valueOf(System.currentTimeMillis() - AppConfig.TIME_LAG));
        if (app != null) {
            putIfAbsent(all, "appid", SharedPreUtils.getPreStringInfo(app, "app_save_appid"));
            putIfAbsent(all, "v", version(app));
            putIfAbsent(all, "udid", DeviceIdUtil.getDeviceId(app));
            putIfAbsent(all, "token", SharedPreUtils.getPreStringInfo(app, "user_token"));
        }
        return all;
    }

    private static void putIfAbsent(Map<String, String> map, String key, String value) {
        if (!map.containsKey(key)) {
            map.put(key, value == null ? "" : value);
        }
    }

    private static String version(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
