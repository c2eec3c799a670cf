/*
 * Gson type token for a single QkhSpecialBean that keeps a reference to the SpecialFragment it was
 * built for.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.ixtalor.qingkcloud.bean.QkhSpecialBean;

import com.google.gson.reflect.TypeToken;

class SpecialTypeToken extends TypeToken<QkhSpecialBean> {
    final SpecialFragment fragment;

    SpecialTypeToken(SpecialFragment specialFragment) {
        this.fragment = specialFragment;
    }
}
