/*
 * Captures the generic type List of DiscoverBean so Gson can recover it through getType when the
 * discovery list data is parsed.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.DiscoverBean;

import java.util.List;

class DiscoverListTypeToken extends TypeToken<List<DiscoverBean>> {
    /**
     * Only assigned here; nothing in this class reads it.
     */
    final DiscoveryFragment fragment;

    DiscoverListTypeToken(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }
}
