/*
 * Retry hook for the recommended-goods fragment: it shows the loading view over the fragment's
 * parent layout, hides the error layout, resets the fragment's error and recommendation counters,
 * and then reloads through initData.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class RecomGoodsRefreshListener implements RefreshListener {
    final RecomGoodsFragment fragment;

    RecomGoodsRefreshListener(RecomGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        fragment.mActivity.showLoadingView(true, fragment.parentLayout);
        fragment.errorLayout.setVisibility(View.GONE);
        fragment.errorNum = 0;
        fragment.recomNum = 2;
        fragment.initData();
    }
}
