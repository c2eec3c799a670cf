/*
 * Captures the generic type List<CommentBean> at runtime through Gson's TypeToken subclassing, so
 * that a JSON array can be parsed into comment beans.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CommentBean;

import java.util.List;

class CommentListTypeToken extends TypeToken<List<CommentBean>> {
    final LiveBroadIntroCommentPresent presenter;

    CommentListTypeToken(LiveBroadIntroCommentPresent presenter) {
        this.presenter = presenter;
    }
}
