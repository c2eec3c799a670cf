/*
 * Captures List<CommentBean> as a runtime Type through Gson's TypeToken subclassing, for
 * TopicReplyModel to pass to its data source.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CommentBean;

import java.util.List;

class CommentListTypeToken extends TypeToken<List<CommentBean>> {
    final TopicReplyModel topicReplyModel;

    CommentListTypeToken(TopicReplyModel topicReplyModel1) {
        topicReplyModel = topicReplyModel1;
    }
}
