package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * Receives the reply to marking messages as read. The reply is only logged and errors are ignored,
 * so the screen never changes here.
 */
class ParentMessageReadCallback implements DataLoadCallback {
    /**
     * 外部类引用
     */
    final ParentMessageActivity activity;

    /**
     * 构造函数
     *
     * @param activity 外部类引用
     */
    ParentMessageReadCallback(ParentMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载字符串
     *
     * @param str 字符串
     */
    @Override
    public void loadString(String str) {
        PrintLog.printDebug("ParentMessageActivity", "===标志位已读状态===" + str);
    }

    /**
     * 加载对象列表
     *
     * @param objectList 对象列表
     */
    @Override
    public void loadList(List objectList) {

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

    }
}
