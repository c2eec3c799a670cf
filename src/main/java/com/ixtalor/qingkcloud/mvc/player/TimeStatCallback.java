package com.ixtalor.qingkcloud.mvc.player;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * Callback for the request that uploads timing statistics. It only logs whether the upload
 * succeeded or failed.
 */
class TimeStatCallback implements DataLoadCallback {
    final IjkVideoView view;

    TimeStatCallback(IjkVideoView view){
        this.view = view;
    }

    @Override
    public void loadString(String data) {
        PrintLog.printDebug(view.TAG,"添加时间统计信息成功。。。。");
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printDebug(view.TAG,"添加时间统计失败");
    }

    /**
     * The UID and list callbacks have no effect for this request.
     */
    @Override
    public void retLoad(String UID) {

    }

    @Override
    public void loadList(List list) {

    }

}
