/*
 * Gson type token whose getType() gives the generic List<CommentBean> type that
 * CommentModel.loadCommentList passes to ListDataSource.
 */
package com.ixtalor.qingkcloud.comment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CommentBean;

import java.util.List;

class CommentListTypeToken extends TypeToken<List<CommentBean>> {
    final CommentModel model;

    CommentListTypeToken(CommentModel model) {
        this.model = model;
    }
}
