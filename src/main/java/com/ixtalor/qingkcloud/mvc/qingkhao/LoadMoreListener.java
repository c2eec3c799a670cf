/*
 * Routes a load-more gesture on the activity's refresh layout to the current tab fragment. The
 * fragment is matched by its concrete type among four fragment classes, and then the footer is
 * finished.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.ActivityFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.InformationFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.SpecialFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.VideoFragment;

class LoadMoreListener implements OnLoadMoreListener {
    final QkhDetailsActivity activity;

    LoadMoreListener(QkhDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no fragments there is nothing to page, so this returns before finishLoadMore and
        // the footer is not finished by this call.
        if (activity.fragmentList.isEmpty()) {
            return;
        }
        // currentTab must be a valid index into fragmentList, or get throws
        // IndexOutOfBoundsException.
        Fragment fragment = activity.fragmentList.get(activity.currentTab);
        if (fragment instanceof InformationFragment) {
            InformationFragment informationFragment = (InformationFragment) fragment;
            informationFragment.loadMore();
        } else if (fragment instanceof VideoFragment) {
            VideoFragment videoFragment = (VideoFragment) fragment;
            videoFragment.loadMore();
        } else if (fragment instanceof ActivityFragment) {
            ActivityFragment activityFragment = (ActivityFragment) fragment;
            activityFragment.loadMore();
        } else if (fragment instanceof SpecialFragment) {
            SpecialFragment specialFragment = (SpecialFragment) fragment;
            specialFragment.loadMore();
        }
        // Runs right after the dispatch returns. It also runs when the fragment matches none of
        // the four types.
        refreshLayout.finishLoadMore();
    }
}
