/*
 * Load-more handler for the rank search screen that asks the activity's model for the current
 * tab's list with an empty string and false.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class SearchLoadMoreListener implements OnLoadMoreListener {
    final QkmarkRankSearchActivity activity;

    SearchLoadMoreListener(QkmarkRankSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        activity.model.getRankList(activity.tabFlag, "", false);
    }
}
