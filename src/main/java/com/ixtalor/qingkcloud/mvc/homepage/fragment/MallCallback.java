package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 是否显示轻快购模块
 */
class MallCallback implements DataLoadCallback {
    final MyInfoFragement myInfoFragment;

    MallCallback(MyInfoFragement myInfoFragment) {
        this.myInfoFragment = myInfoFragment;
    }

    @Override
    public void loadList(List list) {}

    @Override
    public void loadString(String result) {
        String body = GsonUtils.getNoteJsonString(GsonUtils.getNoteJsonString(result, "results"), "body");
        boolean show = "1".equals(GsonUtils.getJsonString(body, "showMall"));
        if (myInfoFragment.mallLayout != null) {
            myInfoFragment.mallLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void retLoad(String msg) {}

    @Override
    public void systemError(Request request, String msg, Exception e) {}
}
