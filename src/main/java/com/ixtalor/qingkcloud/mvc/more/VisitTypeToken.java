/*
 * Gives Gson the generic type List<CustomerVisit>. Subclassing TypeToken records the type
 * argument, and getType() returns it for parsing list responses.
 */
package com.ixtalor.qingkcloud.mvc.more;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CustomerVisit;

import java.util.List;

class VisitTypeToken extends TypeToken<List<CustomerVisit>> {
    final MoreVisitActivity activity;

    VisitTypeToken(MoreVisitActivity moreVisitActivity) {
        this.activity = moreVisitActivity;
    }
}
