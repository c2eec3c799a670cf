/*
 * Gson type token for QkhSpecialBean; subclassing TypeToken lets Gson read the generic type from
 * the superclass.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import com.ixtalor.qingkcloud.bean.QkhSpecialBean;
import com.google.gson.reflect.TypeToken;

class QkmarkSearchTypeToken extends TypeToken<QkhSpecialBean> {
    final QkmarkContentSearchActivity activity;


    QkmarkSearchTypeToken(QkmarkContentSearchActivity activity) {
        this.activity = activity;
    }
}
