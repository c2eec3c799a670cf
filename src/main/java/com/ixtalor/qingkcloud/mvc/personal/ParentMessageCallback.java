/*
 * Receives the notification list for ParentMessageActivity. An empty list shows the no-content
 * part with a fixed prompt and hides the login button. Otherwise each message goes in order to
 * showTabs. A client error hides the loading view and adds a NetErrorLayout to parentLayout; its
 * retry goes through ParentMessageRetryListener back to initData.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.NotificationMessage;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ParentMessageCallback implements DataLoadCallback<NotificationMessage> {
    /**
     * 外部类引用
     */
    final ParentMessageActivity activity;

    /**
     * 构造函数
     *
     * @param activity 外部类引用
     */
    ParentMessageCallback(ParentMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载对象列表
     *
     * @param objectList 对象列表
     */
    @Override
    public void loadList(List<NotificationMessage> objectList) {
        PrintLog.printDebug("ParentMessageActivity", "加载数据成功");
        // An empty result reuses the no-content part with its own prompt text; the login button is
        // hidden in this case.
        if (objectList.size() == 0) {
            activity.noContentPart.setVisibility(View.VISIBLE);
            activity.prompt.setText("暂无消息通知");
            activity.loginButton.setVisibility(View.GONE);
        } else {
            activity.noContentPart.setVisibility(View.GONE);
            // Messages are passed to showTabs in list order, one call each; three messages mean
            // three calls.
            for (int i = 0; i < objectList.size(); i++) {
                NotificationMessage notificationMessage = objectList.get(i);
                activity.showTabs(notificationMessage);
            }
        }
        // The loading view is hidden after either branch.
        activity.showLoadingView(false);
    }

    /**
     * 加载字符串
     *
     * @param json 字符串
     */
    @Override
    public void loadString(String json) {

    }

    /**
     * 服务器返回提示
     *
     * @param json 字符串
     */
    @Override
    public void retLoad(String json) {

    }

    /**
     * 客户端错误
     *
     * @param request   请求信息
     * @param errorMsg  错误信息
     * @param exception 异常
     */
    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {
        PrintLog.printDebug("ParentMessageActivity", "加载数据失败");
        activity.showLoadingView(false);
        // The retry listener is given this callback and reaches the activity through its activity
        // field.
        NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new ParentMessageRetryListener(ParentMessageCallback.this));
        activity.parentLayout.addView(netErrorLayout);
    }
}
