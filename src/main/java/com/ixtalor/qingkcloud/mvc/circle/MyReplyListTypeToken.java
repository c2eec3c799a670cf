/*
 * Gson type token for List<CircleMessageBean>; the subclass keeps the element type at runtime for
 * parsing a JSON array.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;

import java.util.List;

/**
 * 我发布的话题实体转换
 */
class MyReplyListTypeToken extends TypeToken<List<CircleMessageBean>> {

    private final MyReplyActivity activity;

    MyReplyListTypeToken(MyReplyActivity activity) {
        this.activity = activity;
    }

}
