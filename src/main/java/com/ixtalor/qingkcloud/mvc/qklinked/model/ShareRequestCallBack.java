/*
 * Parses the share-URL reply and always answers the model's ShareUrlCallBack, if one is still set,
 * with either a URL or an empty string. It answers from loadString for a parsed reply and from
 * systemError for a failed request. The list callbacks are left empty.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class ShareRequestCallBack implements DataLoadCallback {
    final ShareModel model;

    ShareRequestCallBack(ShareModel shareModel) {
        model = shareModel;
    }

    @Override
    public void retLoad(String ret) {

    }

    /**
     * The URL is used only when code is "200" and results.ret is "100". It is then read from
     * results.body.shareUrl. A reply such as code "200" with ret other than "100", a non-200 code,
     * or any exception while parsing all produce "". Callers should therefore treat the empty
     * string as failure.
     */
    @Override
    public void loadString(String str) {
        try {
            String code = GsonUtils.getNoteJsonString(str, "code");
            if ("200".equals(code)) {
                String result = GsonUtils.getNoteJsonString(str, "results");
                String ret = GsonUtils.getNoteJsonString(result, "ret");
                if ("100".equals(ret)) {
                    String body = GsonUtils.getNoteJsonString(result, "body");
                    String shareUrl = GsonUtils.getJsonString(body, "shareUrl");
                    PrintLog.printError("shareUrl", "shareUrl:" + shareUrl);
                    // detach() may have nulled the callback while the request was in flight, so
                    // each delivery checks it first.
                    if (model.mShareUrlCallBack != null) {
                        model.mShareUrlCallBack.onUrlCallBack(shareUrl);
                    }
                } else {
                    if (model.mShareUrlCallBack != null) {
                        model.mShareUrlCallBack.onUrlCallBack("");
                    }
                }
            } else {
                if (model.mShareUrlCallBack != null) {
                    model.mShareUrlCallBack.onUrlCallBack("");
                }
            }
        } catch (Exception e) {
            if (model.mShareUrlCallBack != null) {
                model.mShareUrlCallBack.onUrlCallBack("");
            }
        }
    }

    @Override
    public void loadList(List list) {

    }

    /**
     * A transport failure gives the same empty string as a rejected reply, so callers see a single
     * failure signal.
     */
    @Override
    public void systemError(Request from, String url, Exception e) {
        if (model.mShareUrlCallBack != null) {
            model.mShareUrlCallBack.onUrlCallBack("");
        }
    }
}
