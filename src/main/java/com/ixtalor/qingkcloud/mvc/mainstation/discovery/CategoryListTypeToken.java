/*
 * Gson type token for loadTabData; its getType() gives Category, which is passed to
 * ListDataSource.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Category;

class CategoryListTypeToken extends TypeToken<Category> {
    final SiteNavigationListActivity activity;

    CategoryListTypeToken(SiteNavigationListActivity this$0) {
        activity = this$0;
    }
}
