/*
 * Receives results for the list of the user's posted topics. A loaded list goes straight to the
 * activity. A request failure adds a network error view to the page layout, and its retry starts
 * the load again. String results are ignored.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 加载数据回调
 */

class MyPostTopicDataCallback implements DataLoadCallback<CircleMessageBean> {

    /**
     * Package-visible so the retry listener can reach the activity through this callback.
     */
    final MyPostTopicActivity activity;

    MyPostTopicDataCallback(MyPostTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String result) {
    }

    @Override
    public void loadList(List<CircleMessageBean> list) {
        activity.setListDatas(list);
    }

    @Override
    public void retLoad(String result) {
    }

    @Override
    public void systemError(Request request, String errorInfo, Exception exception) {
        PrintLog.printDebug("MyPostTopicActivity", "加载数据失败   显示失败页面");
        NetErrorLayout netErrorLayout = new NetErrorLayout(activity,
                new MyPostTopicRetryListener(this));
        activity.myPostTopicLayout.addView(netErrorLayout);
    }
}
