/*
 * Goods load callback for RecomGoodsFragment: a non-empty list is drawn through setGoodsList, and
 * empty or failed loads update the fragment's shared counters.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 推荐商品加载回调
 */
class GoodsLoadCallback implements DataLoadCallback<QKGoods> {
    final RecomGoodsFragment fragment;

    GoodsLoadCallback(RecomGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void retLoad(String resultString) {

    }

    @Override
    public void loadList(List<QKGoods> resultList) {
        if (!resultList.isEmpty()) {
            fragment.setGoodsList(resultList);

        }else{
            // recomNum starts at 2. Example: goods empty 2→1, then shop empty 1→0, and
            // showNoContentView shows the empty layout.
            fragment.recomNum--;
            fragment.showNoContentView();
        }
    }

    @Override
    public void loadString(String json) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        PrintLog.printDebug("RecomGoodsFragment", "加载推荐商品失败 显示error");
        // Shop failures use the same counter, and showErrorView acts only when it reaches 2.
        fragment.errorNum++;
        fragment.showErrorView();
    }
}
