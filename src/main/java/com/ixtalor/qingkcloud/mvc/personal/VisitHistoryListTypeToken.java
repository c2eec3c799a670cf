package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CustomerVisit;

import java.util.List;

class VisitHistoryListTypeToken extends TypeToken<List<CustomerVisit>> {
    final VisitHistoryActivity activity;

    VisitHistoryListTypeToken(VisitHistoryActivity activity) {
        this.activity = activity;
    }
}
