/*
 * Parses the share-URL response for QkmarkShareModel. Each path ends in setUrl: the parsed URL
 * when code is "200" and ret is "100", and an empty string otherwise, on a parse exception or on a
 * system error.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.model;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ShareUrlCallback implements DataLoadCallback {
    final QkmarkShareModel shareModel;

    ShareUrlCallback(QkmarkShareModel shareModel) {
        this.shareModel = shareModel;
    }

    @Override
    public void loadList(List dataList) {

    }

    @Override
    public void loadString(String response) {
        try {
            // code and ret are compared as strings, so a missing node or any other value falls
            // through to the empty-URL path.
            String code = GsonUtils.getNoteJsonString(response,"code");
            //请求数据正常
            if ("200".equals(code)){
                String results = GsonUtils.getNoteJsonString(response,"results");
                String ret = GsonUtils.getNoteJsonString(results,"ret");
                //获取数据
                if ("100".equals(ret)){
                    String body = GsonUtils.getNoteJsonString(results,"body");
                    // shareUrl is read from body with getJsonString, unlike the node reads above.
                    String shareUrl = GsonUtils.getJsonString(body, "shareUrl");
                    PrintLog.printError("shareUrl","shareUrl:"+shareUrl);
                    shareModel.setUrl(shareUrl);
                    return;
                }
            }
            shareModel.setUrl("");
        }catch (Exception e){
            // A parse failure still gives the caller an answer: an empty string.
            shareModel.setUrl("");
        }
    }

    @Override
    public void systemError(Request call, String error, Exception e) {
        shareModel.setUrl("");
    }

    @Override
    public void retLoad(String content) {

    }
}
