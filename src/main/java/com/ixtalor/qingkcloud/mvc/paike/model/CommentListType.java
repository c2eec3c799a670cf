/*
 * Gson TypeToken capturing List<CommentBean>, so getType() gives the generic list type handed to
 * the comment data source.
 */
package com.ixtalor.qingkcloud.mvc.paike.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CommentBean;

import java.util.List;

class CommentListType extends TypeToken<List<CommentBean>> {
    final WorkCommentModel model;

    CommentListType(WorkCommentModel model) {
        super();
        this.model = model;
    }
}
