package com.ixtalor.qingkcloud.mvc.qingkhao;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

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
