/*
 * Gson TypeToken that captures List<TopAdItem>, the generic type needed to parse a list of top ad
 * items; it also keeps the IndexFragment passed in.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.TopAdItem;

import java.util.List;

class TopAdListTypeToken extends TypeToken<List<TopAdItem>>{
    final IndexFragment indexFragment;

    TopAdListTypeToken(IndexFragment indexFragment){
        this.indexFragment = indexFragment;
    }
}
