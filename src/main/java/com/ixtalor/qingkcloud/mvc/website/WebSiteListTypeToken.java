/*
 * Captures List<WebSite> as a Gson TypeToken so that list parsing keeps the element type.
 */
package com.ixtalor.qingkcloud.mvc.website;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.WebSite;

import java.util.List;

class WebSiteListTypeToken extends TypeToken<List<WebSite>> {
    final WebSiteActivity activity;

    WebSiteListTypeToken(WebSiteActivity activity) {
        this.activity = activity;
    }
}
