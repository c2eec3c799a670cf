/*
 * Callback that discards every result, string, list and error alike. CommentModel.batchPraise uses
 * it because neither the response nor a failure needs any handling there.
 */
package com.ixtalor.qingkcloud.comment;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class NoopCallback implements DataLoadCallback {
    final CommentModel model;

    NoopCallback(CommentModel model) {
        this.model = model;
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {

    }

    @Override
    public void loadList(List datas) {

    }

    @Override
    public void systemError(Request request, String errorString, Exception e) {

    }
}
