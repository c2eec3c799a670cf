/*
 * Gson TypeToken for List<RecommendCivilizationBean>, letting parsing code obtain the full generic
 * list type; it keeps the CivilizationActModel it was built with.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendCivilizationBean;

import java.util.List;

class RecommendCivilizationListType extends TypeToken<List<RecommendCivilizationBean>> {
    final CivilizationActModel model;

    RecommendCivilizationListType(CivilizationActModel civilizationActModel) {
        this.model = civilizationActModel;
    }

}
