/*
 * Gson type token yielding List<WebSite>, used by IntegrtionListDataModel for the item list type.
 */
package com.ixtalor.qingkcloud.mvc.integration.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.WebSite;

import java.util.List;

class WebSiteListType extends TypeToken<List<WebSite>> {
    final IntegrtionListDataModel model;

    WebSiteListType(IntegrtionListDataModel model) {
        this.model = model;
    }
}
