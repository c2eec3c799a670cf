/*
 * Pull-to-refresh handler for RecomGoodsFragment: it resets the failure count, then reloads shop
 * data and goods data through the fragment's existing sources and callbacks.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class GoodsRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final RecomGoodsFragment fragment;

    GoodsRefreshListener(RecomGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("RecomGoodsFragment", "下拉刷新页面数据");
        // The reset means two new failures are needed again before the error view appears.
        fragment.errorNum = 0;
        fragment.shopSource.loadData(fragment.recomShopCallBack);
        fragment.goodsSource.loadData(fragment.goodsCallBack);
    }
}
