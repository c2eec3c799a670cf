/*
 * Passes the result of CommentModel's paged comment-list request to the model's
 * CommentListListener. A parsed page of CommentBean items goes to loadListSuccess, and a system
 * error goes to loadFail.
 */
package com.ixtalor.qingkcloud.comment;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class CommentListCallback implements DataLoadCallback<CommentBean> {
    final CommentModel model;

    CommentListCallback(CommentModel model) {
        this.model = model;
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {

    }

    @Override
    public void loadList(List<CommentBean> datas) {
        // The listener is null when CommentModel was built with the one-argument constructor; both
        // handlers then drop the result silently.
        if (model.listener != null) {
            // The total count is read from the model's shared request, so loadCommentList must
            // already have set model.request.
            model.listener.loadListSuccess(datas, model.request.getTotalCount(), 0);
        }

    }

    @Override
    public void systemError(Request request, String errorString, Exception e) {
        if (model.listener != null) {
            model.listener.loadFail();
        }
    }
}
