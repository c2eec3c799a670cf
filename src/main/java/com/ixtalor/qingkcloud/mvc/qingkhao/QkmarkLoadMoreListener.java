/*
 * Handles the refresh layout's load-more gesture on the search screen by asking whichever fragment
 * sits in the current tab to load its next page.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.ActivityFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.InformationFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.SpecialFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.VideoFragment;

class QkmarkLoadMoreListener implements OnLoadMoreListener {
    final QkmarkContentSearchActivity activity;


    QkmarkLoadMoreListener(QkmarkContentSearchActivity activity) {
        this.activity = activity;
    }

    public void onLoadMore(RefreshLayout refreshlayout) {
        // currentTab must be a valid index into fragmentList; a fragment of any type not tested
        // below gets no load-more call, and the refresh layout is not told to finish here.
        Fragment fragment = (Fragment) this.activity.fragmentList.get(this.activity.currentTab);
        if (fragment instanceof InformationFragment) {
            ((InformationFragment) fragment).loadMore();
        } else if (fragment instanceof VideoFragment) {
            ((VideoFragment) fragment).loadMore();
        } else if (fragment instanceof ActivityFragment) {
            ((ActivityFragment) fragment).loadMore();
        } else if (fragment instanceof SpecialFragment) {
            ((SpecialFragment) fragment).loadMore();
        }

    }
}
