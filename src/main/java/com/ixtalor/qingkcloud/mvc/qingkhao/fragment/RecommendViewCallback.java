/*
 * Once RecommendFragment's root view exists, this hands it to QkhPageFragment's viewPager as the
 * object for position 0, the first pager slot.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.view.View;

 class RecommendViewCallback implements RecommendFragment.RecommendPagerListener{
  final QkhPageFragment fragment;

  RecommendViewCallback(QkhPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRootViewReady(View view) {
        fragment.viewPager.setObjectForPosition(view,0);
    }
}
