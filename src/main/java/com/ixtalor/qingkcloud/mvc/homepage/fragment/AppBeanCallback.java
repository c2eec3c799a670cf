/*
 * Handles the app data response: unwraps the "results" then "body" JSON nodes, maps the body to an
 * AppBean with Gson, stores it on the owning IndexFragment and has that fragment build its
 * statistics layout from it. The list, message and error callbacks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

class AppBeanCallback implements DataLoadCallback {
    final IndexFragment indexFragment;

    AppBeanCallback(IndexFragment indexFragment){
        this.indexFragment = indexFragment;
    }

    @Override
    public void loadList(List list) {}

    @Override
    public void loadString(String result) {
        String responStr = GsonUtils.getNoteJsonString(result,"results");
        String appBeanStr = GsonUtils.getNoteJsonString(responStr,"body");
        Gson gson = new Gson();
        indexFragment.appBean = gson.fromJson(appBeanStr,AppBean.class);
        indexFragment.addStatisticsLayout(indexFragment.appBean);
    }

    @Override
    public void retLoad(String msg) {}

    @Override
    public void systemError(Request request, String msg, Exception e) {}
}
