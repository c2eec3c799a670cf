/*
 * Gson type token for List<Topic>; the subclass keeps the element type at runtime, so a JSON array
 * can parse into a topic list.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Topic;

import java.util.List;

/**
 * 话题实体转换
 */

class TopicListTypeToken extends TypeToken<List<Topic>> {

    private final CircleDetailActivity activity;

    TopicListTypeToken(CircleDetailActivity activity) {
        this.activity = activity;
    }
}
