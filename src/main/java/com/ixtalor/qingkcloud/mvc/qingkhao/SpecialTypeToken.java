/*
 * Subclassing TypeToken fixes QkhSpecialBean as the type argument, so Gson can read the full type
 * through getType().
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QkhSpecialBean;

class SpecialTypeToken extends TypeToken<QkhSpecialBean> {
    final QkhDetailsActivity activity;

    SpecialTypeToken(QkhDetailsActivity activity) {
        this.activity = activity;
    }
}
