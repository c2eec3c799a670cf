/*
 * Gson TypeToken subclass that fixes the generic type List<SearchBean>, so that result JSON can be
 * parsed into a typed list; it holds the activity passed to its constructor.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.SearchBean;

import java.util.List;

/**
 * SearchResultActivity
 */
class SearchResultTypeToken extends TypeToken<List<SearchBean>> {
    final SearchResultActivity activity;

    SearchResultTypeToken(SearchResultActivity activity) {
        this.activity = activity;
    }
}
