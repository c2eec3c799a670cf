/*
 * Subclassing TypeToken captures List<VolRankBean> as a runtime type, so Gson can parse a JSON
 * array into that list. The RankModel is kept alongside.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VolRankBean;

import java.util.List;

class VolRankListTypeToken extends TypeToken<List<VolRankBean>> {
    final RankModel model;

    VolRankListTypeToken(RankModel model) {
        this.model = model;
    }
}
