package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QkhTabsBean;

/**
 * Tabs Type Token
 * */
 class QkhTabsTypeToken extends TypeToken<QkhTabsBean> {
  final QkhPageFragment fragment;

  QkhTabsTypeToken(QkhPageFragment fragment) {
        this.fragment = fragment;
    }
}
