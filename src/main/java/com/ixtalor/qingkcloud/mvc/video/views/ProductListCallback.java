/*
 * Toggles the top view's mall recommendation section from a product-list result. The section is
 * visible when at least one item arrives and gone for a null or empty list; the show flag does not
 * affect the outcome.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.view.View;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.video.qkmall.LoadQkMallListCallBack;

import java.util.List;

class ProductListCallback implements LoadQkMallListCallBack {

    final VideoTopView topView;

    ProductListCallback(VideoTopView videoTopView) {
        this.topView = videoTopView;
    }

    @Override
    public void loadList(List productXsdItemList, Boolean show) {
        PrintLog.printDebug("VideoTopView", "获取商品推荐回调");
        if (productXsdItemList == null || productXsdItemList.isEmpty()) {
            topView.demandQkmallLayout.setVisibility(View.GONE);
        } else {
            topView.demandQkmallLayout.setVisibility(View.VISIBLE);
        }
    }
}
