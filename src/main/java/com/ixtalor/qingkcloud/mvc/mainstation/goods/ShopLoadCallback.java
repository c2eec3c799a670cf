/*
 * Shop load callback for RecomGoodsFragment: a non-empty list is drawn through setRecomShopList,
 * while an empty list lowers recomNum and a failure raises errorNum.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ShopLoadCallback implements DataLoadCallback<QKGoods> {
    final RecomGoodsFragment fragment;

    ShopLoadCallback(RecomGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void retLoad(String resultString) {

    }

    @Override
    public void loadList(List<QKGoods> resultList) {
        PrintLog.printDebug("RecomGoodsFragment", "获取推荐商铺数据成功");
        if(!resultList.isEmpty()){
            fragment.setRecomShopList(resultList);
        }else{
            // Together with an empty goods result, this brings recomNum from 2 to 0 and shows the
            // no-content layout.
            fragment.recomNum--;
            fragment.showNoContentView();
        }
    }

    @Override
    public void loadString(String json) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        PrintLog.printDebug("RecomGoodsFragment", "加载推荐商铺失败 显示error");
        // Goods failures use the same counter, so the error view shows only once both loads have
        // failed.
        fragment.errorNum++;
        fragment.showErrorView();
    }
}
