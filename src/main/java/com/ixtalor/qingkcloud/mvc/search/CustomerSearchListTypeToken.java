/*
 * Supplies Gson with the generic List<CustomerSearch> type through TypeToken, and keeps a
 * reference to its SearchActivity.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CustomerSearch;

import java.util.List;

class CustomerSearchListTypeToken extends TypeToken<List<CustomerSearch>> {
    final SearchActivity activity;

    CustomerSearchListTypeToken(SearchActivity activity){
        this.activity = activity;
    }
}
