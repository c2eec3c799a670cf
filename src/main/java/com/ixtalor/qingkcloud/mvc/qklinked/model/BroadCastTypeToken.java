/*
 * Subclassing Gson's TypeToken captures List<LinkBroadCastBean>, so getType() gives the broadcast
 * list's full generic type for parsing.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LinkBroadCastBean;

import java.util.List;

//广播
class BroadCastTypeToken extends TypeToken<List<LinkBroadCastBean>> {
    final BroadCastModel model;

    BroadCastTypeToken(BroadCastModel broadCastModel) {
        model = broadCastModel;
    }
}
