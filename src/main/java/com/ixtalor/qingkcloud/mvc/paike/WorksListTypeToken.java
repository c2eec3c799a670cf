/*
 * Gson type token that captures the generic type List<WorksBean>, letting Gson parse a JSON array
 * of works.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.WorksBean;

import java.util.List;

class WorksListTypeToken extends TypeToken<List<WorksBean>> {

    final PaiKeDetailActivity activity;

    WorksListTypeToken(PaiKeDetailActivity mainActivity) {
        this.activity = mainActivity;
    }
}
