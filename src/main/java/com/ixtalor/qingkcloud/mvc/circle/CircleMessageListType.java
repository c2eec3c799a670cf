/*
 * Gson type token for List<CircleMessageBean>. Subclassing TypeToken keeps the generic element
 * type readable at runtime through getType().
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;

import java.util.List;

class CircleMessageListType extends TypeToken<List<CircleMessageBean>> {
    final ReplyMeActivity activity;

    CircleMessageListType(ReplyMeActivity activity) {
        this.activity = activity;
    }
}
