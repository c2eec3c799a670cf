/*
 * Gson TypeToken subclass whose getType() yields the ReportBean type; it also keeps the
 * TipOffModel that created it.
 */
package com.ixtalor.qingkcloud.mvc.personal.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ReportBean;

class ReportTypeToken extends TypeToken<ReportBean> {
    final TipOffModel tipOffModel;

    ReportTypeToken(TipOffModel tipOffModel) {
        this.tipOffModel = tipOffModel;
    }
}
