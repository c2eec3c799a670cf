/*
 * Gson TypeToken subclass whose getType() yields List of HorizNavigationBean; model only holds the
 * constructor argument.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.HorizNavigationBean;

import java.util.List;

class NavigationTypeToken extends TypeToken<List<HorizNavigationBean>> {
    final NavigationModel model;

    NavigationTypeToken(NavigationModel model) {
        this.model = model;
    }
}
