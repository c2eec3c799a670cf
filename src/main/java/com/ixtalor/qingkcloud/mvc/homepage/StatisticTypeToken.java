/*
 * Gson TypeToken subclass that captures StatisticBean as its type and also keeps the
 * HomePageActivity that created it.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.StatisticBean;

class StatisticTypeToken extends TypeToken<StatisticBean> {
    final HomePageActivity activity;
    StatisticTypeToken(HomePageActivity activity) {
        this.activity = activity;
    }
}
