/*
 * Gives Gson's TypeToken the generic type List<ConvenServiceBean>; initData passes getType() to
 * ListDataSource so the list can be parsed.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ConvenServiceBean;

import java.util.List;

class ConvenServiceListTypeToken extends TypeToken<List<ConvenServiceBean>> {
    final ConvenServiceActivity activity;

    ConvenServiceListTypeToken(ConvenServiceActivity activity) {
        this.activity = activity;
    }
}
