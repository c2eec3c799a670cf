/*
 * Gson TypeToken subclass that keeps the generic List<NotificationMessage> type for parsing
 * notifications; the stored activity is not used inside it.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.NotificationMessage;

import java.util.List;

class NotificationListType extends TypeToken<List<NotificationMessage>> {
    /**
     * 外部类引用
     */
    final ParentMessageActivity activity;

    /**
     * 构造函数
     *
     * @param activity 外部类引用
     */
    NotificationListType(ParentMessageActivity activity) {
        this.activity = activity;
    }
}
