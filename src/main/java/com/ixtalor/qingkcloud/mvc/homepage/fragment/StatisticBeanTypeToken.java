/*
 * Gson TypeToken that captures the StatisticBean type for deserializing that bean; it also keeps
 * the IndexFragment passed in.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.StatisticBean;

class StatisticBeanTypeToken extends TypeToken<StatisticBean> {
    final IndexFragment indexFragment;

    StatisticBeanTypeToken(IndexFragment indexFragment){
        this.indexFragment = indexFragment;
    }

}
