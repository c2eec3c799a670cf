/*
 * Gson TypeToken subclass whose getType() yields QkmarkRankBean; the fragment field only holds the
 * constructor argument.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;

 class QkmarkRankTypeToken extends TypeToken<QkmarkRankBean> {
  final QkhPageFragment fragment;

  QkmarkRankTypeToken(QkhPageFragment fragment) {
        this.fragment = fragment;
    }
}
