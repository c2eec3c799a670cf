/*
 * On a pull-to-refresh, asks the model for the activity's tab with isRefresh true, reusing the
 * last queryTitle.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class SearchRefreshListener implements OnRefreshListener {
    final QkLinkedSearchActivity activity;

    SearchRefreshListener(QkLinkedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (activity.tab == 0) {
            activity.searchChoicenessData(true);
        } else {
            activity.searchCastData(true);
        }
        // The refresh indicator is closed right after the request is issued, not when its result
        // arrives.
        refreshLayout.finishRefresh();
    }
}
