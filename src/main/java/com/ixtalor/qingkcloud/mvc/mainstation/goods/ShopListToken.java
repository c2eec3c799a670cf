/*
 * Gson type token whose getType() yields List<QKGoods>, used to parse recommended shop responses.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QKGoods;

import java.util.List;

class ShopListToken extends TypeToken<List<QKGoods>> {
    final RecomGoodsFragment fragment;

    ShopListToken(RecomGoodsFragment fragment) {
        this.fragment = fragment;
    }
}
