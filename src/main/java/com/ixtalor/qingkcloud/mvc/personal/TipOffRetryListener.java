package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/** 我的报料：断网后点击重试 */
class TipOffRetryListener implements RefreshListener {
    final MyTipOffListActivity activity;

    TipOffRetryListener(MyTipOffListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        activity.refreshOrMore = 0;
        activity.dataModel.loadListData();
    }
}
