package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LotteryBean;

import java.util.List;

class GiftTypeToken extends TypeToken<List<LotteryBean>> {
    final MyGiftActivity activity;

    GiftTypeToken(MyGiftActivity activity) {
        this.activity = activity;
    }
}
