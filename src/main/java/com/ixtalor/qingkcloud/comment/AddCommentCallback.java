/*
 * Receives the server's reply to the add-comment request that CommentModel.addComment sends. Only
 * the string result is used, and only to write a debug log line.
 */
package com.ixtalor.qingkcloud.comment;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class AddCommentCallback implements DataLoadCallback {
    final CommentModel model;

    AddCommentCallback(CommentModel model) {
        this.model = model;
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {
        // The raw response is logged without being parsed, so the caller gets no sign of success
        // or failure.
        PrintLog.printDebug("commentModel", "添加评论的result : " + result);
    }

    @Override
    public void loadList(List datas) {

    }

    @Override
    public void systemError(Request request, String errorString, Exception e) {

    }
}
