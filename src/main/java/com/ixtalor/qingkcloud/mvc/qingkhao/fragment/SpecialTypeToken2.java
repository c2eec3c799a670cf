/*
 * Gson TypeToken subclass whose getType() yields QkhSpecialBean; the fragment field only stores
 * what the constructor receives.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QkhSpecialBean;

/**
 * Special Type Token
 * */
 class SpecialTypeToken2  extends TypeToken<QkhSpecialBean> {
  final QkhPageFragment fragment;

  SpecialTypeToken2(QkhPageFragment fragment) {
        this.fragment = fragment;
    }
}
