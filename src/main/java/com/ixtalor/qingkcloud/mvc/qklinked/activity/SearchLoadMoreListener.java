/*
 * On a load-more gesture, asks the model for the activity's tab with isRefresh false, reusing the
 * last queryTitle.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class SearchLoadMoreListener implements OnLoadMoreListener {
    final QkLinkedSearchActivity activity;

    SearchLoadMoreListener(QkLinkedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (activity.tab == 0) {
            activity.searchChoicenessData(false);
        } else {
            activity.searchCastData(false);
        }
        // The load-more indicator is closed right after the request is issued, not when its result
        // arrives.
        refreshLayout.finishLoadMore();
    }
}
