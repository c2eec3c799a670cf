/*
 * Gson type token yielding List<LeaveMessage>, used by MessageActivity when it creates its list
 * data source.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LeaveMessage;

import java.util.List;

class LeaveMessageListType extends TypeToken<List<LeaveMessage>> {
    final MessageActivity activity;

    LeaveMessageListType(MessageActivity activity) {
        this.activity = activity;
    }
}
