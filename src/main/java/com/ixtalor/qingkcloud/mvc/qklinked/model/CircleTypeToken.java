/*
 * Subclassing Gson's TypeToken captures List<LinkCircleBean>, so getType() gives the circle list's
 * full generic type for parsing.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LinkCircleBean;

import java.util.List;

//联动圈
class CircleTypeToken extends TypeToken<List<LinkCircleBean>> {
    final LinkCircleModel model;

    CircleTypeToken(LinkCircleModel linkCircleModel) {
        model = linkCircleModel;

    }
}
