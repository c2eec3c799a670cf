/*
 * Unwraps "results" and "body" from the response, reads "status" and toggles the circle post
 * button in the fragment's head bar. The button is made visible only when status is "1" and
 * HomePageLayoutHelper finds a circle component in the fragment's baseBean; any other status or a
 * missing component hides it. An empty body leaves the button unchanged, and a failed request is
 * only logged.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.HomePageLayoutHelper;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 查询圈子状态回调
 */
class CircleStatusCallback implements DataLoadCallback {
    final IndexFragment indexFragment;

    CircleStatusCallback(IndexFragment indexFragment){
        this.indexFragment = indexFragment;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String result) {
        String responStr = GsonUtils.getNoteJsonString(result,"results");
        String bodyStr = GsonUtils.getNoteJsonString(responStr,"body");
        if (!EmptyUtils.isEmpty(bodyStr)){
            String status = GsonUtils.getJsonString(bodyStr,"status");
            // Both branches check headBarView and its button for null first, so when either is
            // missing nothing changes.
            if ("1".equals(status) && indexFragment.headBarView != null && indexFragment.headBarView.getToolbarCirclePost() != null && HomePageLayoutHelper.hasCircleComponent(indexFragment.baseBean)){
                indexFragment.headBarView.getToolbarCirclePost().setVisibility(View.VISIBLE);
            } else if (indexFragment.headBarView != null && indexFragment.headBarView.getToolbarCirclePost() != null){
                indexFragment.headBarView.getToolbarCirclePost().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void retLoad(String msg) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printDebug(((VisibilityFragment) indexFragment).TAG,"-----获取失败 -----");
    }
}
