/*
 * Subclassing TypeToken fixes QkhDetailsBean as the type argument, so Gson can read the full type
 * through getType().
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QkhDetailsBean;

class QkhDetailsTypeToken extends TypeToken<QkhDetailsBean> {
    final QkhDetailsActivity activity;

    QkhDetailsTypeToken(QkhDetailsActivity activity) {
        this.activity = activity;
    }
}
