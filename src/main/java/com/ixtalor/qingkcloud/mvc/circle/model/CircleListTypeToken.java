/*
 * Captures List<CircleBean> as a runtime Type through Gson's TypeToken subclassing, for
 * CircleListModel to pass to its data source.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleBean;

import java.util.List;

class CircleListTypeToken extends TypeToken<List<CircleBean>> {
    final CircleListModel circleListModel;

    CircleListTypeToken(CircleListModel circleListModel1) {
        circleListModel = circleListModel1;
    }
}
