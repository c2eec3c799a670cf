/*
 * Pull-to-refresh handler for the rank screen that requests the current tab's list again with an
 * empty string and true.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class RankRefreshListener implements OnRefreshListener {
    final QkmarkRankActivity activity;

    RankRefreshListener(QkmarkRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.rankModel.getRankList(activity.tabFlag, "", true);
        // finishRefresh is called straight after the request is issued, not from its result.
        refreshlayout.finishRefresh();
    }
}
