/*
 * Load-more handler for the rank screen that asks the activity's rank model for the current tab's
 * list with an empty string and false.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class RankLoadMoreListener implements OnLoadMoreListener {
    final QkmarkRankActivity activity;

    RankLoadMoreListener(QkmarkRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        activity.rankModel.getRankList(activity.tabFlag, "", false);
    }
}
