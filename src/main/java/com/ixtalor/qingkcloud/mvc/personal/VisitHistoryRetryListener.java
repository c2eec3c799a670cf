package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/** 浏览记录：断网后点击重试 */
class VisitHistoryRetryListener implements RefreshListener {
    final VisitHistoryActivity activity;

    VisitHistoryRetryListener(VisitHistoryActivity activity) {
        this.activity = activity;
    }

    VisitHistoryRetryListener(VisitHistoryCallback callback) {
        this(callback.activity);
    }

    @Override
    public void refresh() {
        activity.showLoadingView(true, activity.historyLayout);
        activity.initData();
    }
}
