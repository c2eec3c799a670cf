/*
 * Gson TypeToken subclass whose getType() yields List of QkmarkRankBean for the paged ranking
 * source; model only keeps what the constructor receives.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;

import java.util.List;

class RankListTypeToken extends TypeToken<List<QkmarkRankBean>> {
    final QkmarkRankModel model;

    RankListTypeToken(QkmarkRankModel model) {
        this.model = model;
    }
}
