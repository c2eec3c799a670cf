/*
 * Gson TypeToken subclass that captures the generic type List<SearchBean>, so that JSON can be
 * parsed into a typed list of search results.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.SearchBean;

import java.util.List;

/**
 * SearchResultActivity
 */
class SearchBeanTypeToken extends TypeToken<List<SearchBean>> {
    final SearchResultActivity activity;

    SearchBeanTypeToken(SearchResultActivity activity) {
        this.activity = activity;
    }
}
