/*
 * Gson TypeToken subclass that captures List<LotteryBean>, so getType keeps the element type past
 * erasure.
 */
package com.ixtalor.qingkcloud.mvc.lottery.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LotteryBean;

import java.util.List;

class LotteryBeanListTypeToken extends TypeToken<List<LotteryBean>> {
    final LotteryListDataModel model;

    LotteryBeanListTypeToken(LotteryListDataModel lotteryListDataModel) {
        this.model = lotteryListDataModel;
    }
}
