/*
 * Subclassing TypeToken captures List<RankActBean> as a runtime type, so Gson can parse a JSON
 * array into that list. The RankModel is kept alongside.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RankActBean;

import java.util.List;

class RankActListTypeToken extends TypeToken<List<RankActBean>> {
    final RankModel model;

    RankActListTypeToken(RankModel model) {
        this.model = model;
    }
}
