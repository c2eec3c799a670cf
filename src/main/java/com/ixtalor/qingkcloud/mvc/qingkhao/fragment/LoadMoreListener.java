/*
 * Forwards the refresh layout's load-more gesture to the child fragment on QkhPageFragment's
 * current tab, then closes the load-more indicator after a fixed 500 ms through
 * FinishLoadMoreRunnable.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 加载更多监听类
 */
 class LoadMoreListener implements OnLoadMoreListener {
    final QkhPageFragment fragment;

  LoadMoreListener(QkhPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // No tabs are built yet, so the indicator is ended at once instead of waiting for the
        // delayed finish.
        if (fragment.fragmentList == null ||  fragment.fragmentList.size() == 0){
            refreshlayout.finishLoadMore();
            return;
        }
        // currentTab must be a valid index into fragmentList. A child of any other type gets no
        // load call but still gets the delayed finish below.
        Fragment item = fragment.fragmentList.get(fragment.currentTab);
        if (item instanceof InformationFragment){
            ((InformationFragment)item).loadMore();
        }
        else if(item instanceof  VideoFragment){
            ((VideoFragment)item).loadMore();
        }
        else if(item instanceof ActivityFragment){
            ((ActivityFragment)item).loadMore();
        }
        else if(item instanceof SpecialFragment){
            ((SpecialFragment)item).loadMore();
        }

        // new Handler() binds to the calling thread's looper; the 500 ms delay is fixed and does
        // not track when the child's load completes.
        new Handler().postDelayed(new FinishLoadMoreRunnable(this,refreshlayout),500);
    }
}
