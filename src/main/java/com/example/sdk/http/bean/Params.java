/*
 * Wraps an Android ArrayMap of request parameters. The map is either empty or one the caller
 * supplies, and it is filled through add methods that each return this for chaining.
 */
package com.example.sdk.http.bean;

import android.util.ArrayMap;

import java.util.Map;

/**
 * 建立参数属性
 */
@SuppressWarnings("unused")
public class Params {
    protected ArrayMap<String, Object> params;

    /**
     * Keeps the caller's map rather than copying it, so later additions also appear in that map. A
     * null map yields a fresh, empty one.
     */
    public Params(ArrayMap params) {
        this.params = params;
        if (this.params == null) {
            this.params = new ArrayMap<>();
        }
    }

    public Params() {
        params = new ArrayMap<>();
    }

    public ArrayMap<String, Object> getParams() {
        return params;
    }

    public Params addParams(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Params addParamsAll(Map<String, Object> params) {
        this.params.putAll(params);
        return this;
    }

    public Params addParamsAll(ArrayMap<String, Object> params) {
        this.params.putAll(params);
        return this;
    }

}
