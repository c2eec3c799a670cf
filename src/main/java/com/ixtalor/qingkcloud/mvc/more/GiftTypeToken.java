/*
 * Gives Gson the generic type List<LotteryBean>. Subclassing TypeToken records the type argument,
 * and getType() returns it for parsing list responses.
 */
package com.ixtalor.qingkcloud.mvc.more;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LotteryBean;

import java.util.List;

class GiftTypeToken extends TypeToken<List<LotteryBean>> {
    final MoreGiftActivity activity;

    GiftTypeToken(MoreGiftActivity moreGiftActivity) {
        this.activity = moreGiftActivity;
    }
}
