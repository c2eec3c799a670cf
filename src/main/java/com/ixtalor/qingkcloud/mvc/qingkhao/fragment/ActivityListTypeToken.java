/*
 * A Gson TypeToken whose getType() yields the QkhActivityBean type; it keeps a reference to the
 * ActivityFragment that built it.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QkhActivityBean;

class ActivityListTypeToken extends TypeToken<QkhActivityBean> {
    final ActivityFragment activityFragment;

    ActivityListTypeToken(ActivityFragment activityFragment) {
        this.activityFragment = activityFragment;
    }
}
