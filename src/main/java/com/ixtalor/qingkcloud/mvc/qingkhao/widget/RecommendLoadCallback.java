/*
 * Applies a loaded rank list to a QKHRecommendView. The home-page listener hears of success or
 * failure, and the block and its list are shown only when there is data.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.widget;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;
import com.ixtalor.qingkcloud.helper.EmptyUtils;

import java.util.List;

class RecommendLoadCallback extends DataCallback<QkmarkRankBean> {
    final QKHRecommendView recommendView;

    RecommendLoadCallback(QKHRecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void loadData(QkmarkRankBean data) {
    }

    @Override
    public void loadList(List list) {
        LogUtils.d("loadList() called with: list = [" + list.toString() + "]");
        if (recommendView.homePageCompeleteBack != null)
            recommendView.homePageCompeleteBack.onVisibilityChanged(recommendView.isRequestData);
        // The block shows only when the adapter exists and the list has items. An empty list hides
        // it and leaves the old items in the adapter.
        if ((recommendView.concernAdapter != null) & EmptyUtils.isNotEmpty(list)) {
            recommendView.setVisibility(View.VISIBLE);
            recommendView.concernRecycle.setVisibility(View.VISIBLE);
            recommendView.concernAdapter.setNewData(list);
            // addButtom runs after the data is set, and adds the bottom view only on the first
            // non-empty load.
            recommendView.addButtom();
        } else {
            recommendView.concernRecycle.setVisibility(View.GONE);
            recommendView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFail(int c, String m) {
        LogUtils.d("loadFail() called with: errorCode = [" + c + "], errorMsg = [" + m + "]");
        // On failure the block is hidden before the listener is reset.
        recommendView.setVisibility(View.GONE);
        recommendView.concernRecycle.setVisibility(View.GONE);
        if (recommendView.homePageCompeleteBack != null)
            recommendView.homePageCompeleteBack.onReset();
    }
}
