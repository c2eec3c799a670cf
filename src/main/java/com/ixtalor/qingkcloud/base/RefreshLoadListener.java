/*
 * Refresh and load-more handler for BaseListFragment's XRefreshView, and both paths check the
 * network first. Without a network, load-more stops at once and refresh stops after 100 ms.
 * Otherwise refresh posts RefreshGridRunnable after 200 ms. Load-more posts LoadMoreRunnable after
 * 200 ms, but only while fragment.allowLoad is true. That runnable clears allowLoad, so a second
 * load-more is ignored until allowLoad is set again.
 */
package com.ixtalor.qingkcloud.base;

import android.os.Handler;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class RefreshLoadListener extends XRefreshView.SimpleXRefreshListener {
    final BaseListFragment fragment;

    RefreshLoadListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(boolean isSlience) {
        super.onLoadMore(isSlience);
        PrintLog.printDebug("BaseListFragement", "加载更多事件开始");
        if (!CommonUtils.isNetOk(fragment.mActivity)) {
            fragment.xRefreshView.netErrorStopLoad();
            return;
        }
        if (fragment.allowLoad) {
            new Handler().postDelayed(new LoadMoreRunnable(this), 200);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        PrintLog.printDebug("BaseListFragement", "触发下拉刷新事件  下拉刷新开始");
        if (!CommonUtils.isNetOk(fragment.mActivity)) {
            new Handler().postDelayed(new NetErrorStopRefreshRunnable(this), 100);
        } else {
            new Handler().postDelayed(new RefreshGridRunnable(this), 200);
        }
    }
}
