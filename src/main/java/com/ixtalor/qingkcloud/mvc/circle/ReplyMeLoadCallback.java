/*
 * Receives results from ReplyMeActivity's list source. A loaded list goes straight to the
 * activity's setListDatas. A request error adds a network error view, with a retry handler, to the
 * activity's root layout. The two string callbacks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ReplyMeLoadCallback implements DataLoadCallback<CircleMessageBean> {
    final ReplyMeActivity activity;

    ReplyMeLoadCallback(ReplyMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void retLoad(String data) {
    }

    @Override
    public void loadString(String urlString) {

    }

    @Override
    public void loadList(List<CircleMessageBean> data) {
        activity.setListDatas(data);
    }

    /**
     * 请求出现异常
     */
    @Override
    public void systemError(Request request, String error, Exception exception) {
        PrintLog.printDebug("ReplyMeActivity", "加载数据失败   显示失败页面");
        NetErrorLayout errorLayout = new NetErrorLayout(activity, new ReplyMeRetryListener(this));
        // Each failure adds a new error layout. Its retry goes through ReplyMeRetryListener, which
        // keeps this callback in order to reach the activity.
        activity.myPostTopicLayout.addView(errorLayout);
    }
}
