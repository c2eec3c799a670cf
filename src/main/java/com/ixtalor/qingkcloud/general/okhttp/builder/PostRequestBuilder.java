package com.ixtalor.qingkcloud.general.okhttp.builder;

import com.ixtalor.qingkcloud.general.okhttp.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST 请求：参数和公共参数以表单提交
 */
public class PostRequestBuilder extends OkHttpRequestBuilder {

    @Override
    public PostRequestBuilder params(Map<String, ?> params) {
        super.params(params);
        return this;
    }

    @Override
    public PostRequestBuilder tag(Object tag) {
        super.tag(tag);
        return this;
    }

    public PostRequestBuilder setParams(Map<String, ?> params) {
        this.params.clear();
        return params(params);
    }

    @Override
    public RequestCall build() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : requestParams().entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return new RequestCall(new Request.Builder().url(url()).tag(tag).post(form.build()).build());
    }
}
