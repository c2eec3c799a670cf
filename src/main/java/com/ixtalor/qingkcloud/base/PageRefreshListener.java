/*
 * Pull-to-refresh handler for BasePagerFragment. It resets the page index to its default, flags a
 * refresh and calls requstData. It then ends the refresh animation at once and re-enables
 * load-more, which an earlier no-more-data state would have blocked.
 */
package com.ixtalor.qingkcloud.base;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class PageRefreshListener implements OnRefreshListener {
    final BasePagerFragment fragment;

    PageRefreshListener(BasePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.mIndexPage = fragment.DEFAULT_PAGE_INDE;
        fragment.isRefresh = true;
        fragment.requstData();
        fragment.baseSmartRefresh.finishRefresh();
        fragment.baseSmartRefresh.setNoMoreData(false);
    }
}
