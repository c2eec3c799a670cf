/*
 * Gives Gson the full generic type List<Collect>. Subclassing TypeToken records the type argument,
 * and getType() on an instance returns it for parsing list responses.
 */
package com.ixtalor.qingkcloud.mvc.more;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Collect;

import java.util.List;

class CollectTypeToken extends TypeToken<List<Collect>> {
    final MoreCollectActivity activity;

    CollectTypeToken(MoreCollectActivity moreCollectActivity) {
        this.activity = moreCollectActivity;
    }
}
