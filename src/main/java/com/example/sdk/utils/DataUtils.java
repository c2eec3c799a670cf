package com.example.sdk.utils;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DataUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 参数转为json请求体
     */
    public static RequestBody toRequestBody(Map<String, Object> params) {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }
}
