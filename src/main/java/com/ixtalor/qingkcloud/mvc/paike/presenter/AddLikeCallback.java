/*
 * Handles the server reply to adding a like to a work: it reads ret from the results node and only
 * logs the outcome. The other callback methods are empty, so request failures and list results
 * have no visible effect.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * Description :提交喜好回调
 */
class AddLikeCallback implements DataLoadCallback {
    final WorksDetailTopPresenter presenter;

    AddLikeCallback(WorksDetailTopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadString(String json) {
        // The reply is nested, so json is replaced by its results node before ret is read from it.
        json = GsonUtils.getNoteJsonString(json,
                "results");
        String ret = GsonUtils.getNoteJsonString(json, "ret");
        PrintLog.printDebug("WorksDetailTopPresenter", "添加喜好 ：" + "ret = " + ret);
        if ("100".equals(ret)) {
            PrintLog.printDebug("WorksDetailTopPresenter", "喜---欢 -- 插入成功 ");
            // 喜欢插入成功
        }
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void systemError(Request request, String err, Exception e) {

    }
}
