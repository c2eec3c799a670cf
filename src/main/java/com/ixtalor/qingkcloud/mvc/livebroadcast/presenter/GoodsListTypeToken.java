/*
 * Captures List<QKGoods> as a runtime type for Gson, so that a JSON array of goods can be parsed
 * into a typed list.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QKGoods;

import java.util.List;

class GoodsListTypeToken extends TypeToken<List<QKGoods>> {
    final MallPresenter presenter;

    GoodsListTypeToken(MallPresenter presenter) {
        this.presenter = presenter;
    }
}
