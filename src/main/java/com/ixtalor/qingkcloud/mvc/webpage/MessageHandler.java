package com.ixtalor.qingkcloud.mvc.webpage;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 网页地址确定后：记录当前地址，去掉加载视图
 */
class MessageHandler extends Handler {
    final CommonWebActivity activity;

    MessageHandler(CommonWebActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof String && activity.webView != null) {
            activity.webView.setCurrentUrl((String) msg.obj);
        }
        activity.showLoadingView(false);
    }
}
