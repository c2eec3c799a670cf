/*
 * Gson type token whose getType() yields the generic List<DiscoverBean> type, so a response can be
 * parsed into discovery items.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.DiscoverBean;

import java.util.List;

class DiscoverListToken extends TypeToken<List<DiscoverBean>> {
    final HotFollowsPresenter presenter;

    DiscoverListToken(HotFollowsPresenter presenter) {
        this.presenter = presenter;
    }
}
