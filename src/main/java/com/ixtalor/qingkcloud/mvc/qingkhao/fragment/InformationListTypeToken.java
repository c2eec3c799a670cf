/*
 * A Gson TypeToken whose getType() yields the QkhInfomationBean type; it keeps a reference to the
 * InformationFragment that built it.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QkhInfomationBean;

class InformationListTypeToken extends TypeToken<QkhInfomationBean> {
    final InformationFragment informationFragment;

    InformationListTypeToken(InformationFragment informationFragment) {
        this.informationFragment = informationFragment;
    }
}
