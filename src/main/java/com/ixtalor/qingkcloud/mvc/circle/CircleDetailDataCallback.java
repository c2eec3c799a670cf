/*
 * Handles the response for a circle's basic info. loadString takes the "results" node, then its
 * "body" node, and parses that with Gson into a CircleBean. With no usable circle it shows the
 * default image and reports an error through the activity with false. Otherwise it stores the bean
 * on the activity and shows the header, refresh view and publish button. A request failure reports
 * the error with true, and retLoad and loadList do nothing.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

/**
 * 圈子的基本信息回调
 */
class CircleDetailDataCallback implements DataLoadCallback {

    /**
     * The activity whose fields this callback reads and writes directly.
     */
    private final CircleDetailActivity activity;

    CircleDetailDataCallback(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String data) {
        String resultsStr = GsonUtils.getNoteJsonString(data, "results");
        String body = GsonUtils.getNoteJsonString(resultsStr, "body");
        Gson gson = new Gson();
        CircleBean circle = gson.fromJson(body, CircleBean.class);
        // A null bean, for example from a null body, or an empty circle id counts as no circle.
        if (circle == null || CommonUtils.isEmpty(circle.getCircelId())) {
            activity.defaultImg.setVisibility(View.VISIBLE);
            activity.loadDataError(false);
        } else {
            activity.currentItem = circle;
            activity.topSharePart.setVisibility(View.VISIBLE);
            activity.topPresenter.setCircleMessage(activity.currentItem);
            activity.defaultImg.setVisibility(View.GONE);
            // Only a customer-publish value of exactly "1" shows the add-topic button; null or any
            // other string hides it.
            if ("1".equals(activity.currentItem.getCustomerPublish())) {
                activity.cirDetailAddTopic.setVisibility(View.VISIBLE);
            } else {
                activity.cirDetailAddTopic.setVisibility(View.GONE);
            }
            activity.spaceLayout.setVisibility(View.GONE);
            activity.xRefreshView.setVisibility(View.VISIBLE);
            activity.showLoadingView(false);
        }
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String errorInfo, Exception exception) {
        activity.loadDataError(true);
    }

    @Override
    public void loadList(List list) {

    }
}
