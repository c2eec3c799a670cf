/*
 * Gson type token whose getType() yields List<LiveBroadBean>, the element type being captured
 * through this concrete subclass.
 */
package com.ixtalor.qingkcloud.mvc.imagetext.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;

import java.util.List;

class LiveBroadListType extends TypeToken<List<LiveBroadBean>> {
    final ImgTextDataModel model;

    LiveBroadListType(ImgTextDataModel model) {
        this.model = model;
    }
}
