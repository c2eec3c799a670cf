/*
 * Gson type token whose getType() gives the full List<NotificationMessage> type for parsing a JSON
 * array; it also keeps the activity reference.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.NotificationMessage;

import java.util.List;

class NotificationListTypeToken  extends TypeToken<List<NotificationMessage>>
{
    final NotificationMessageActivity activity;
    NotificationListTypeToken(NotificationMessageActivity activity)
    {
        this.activity = activity;
    }
}
