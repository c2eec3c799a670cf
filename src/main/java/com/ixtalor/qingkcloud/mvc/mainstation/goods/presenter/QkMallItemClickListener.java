/*
 * Click handler for the mall goods grid. It turns the tapped goods item into a URL-encoded "url"
 * parameter and opens the "webView" page through PageRouter.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

class QkMallItemClickListener implements AdapterView.OnItemClickListener {
    final QkMallPresenter presenter;

    QkMallItemClickListener(QkMallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("QkMallPresenter", "点击跳转到商品详情页或者商品列表页");
        // The tapped item comes from the grid's adapter, which holds QKGoods items.
        QKGoods qkGoods = (QKGoods) parent.getItemAtPosition(position);
        HashMap<String,String> params = new HashMap<String,String>();
        String url = null;
        //精心店铺携带店铺中心页url参数，其它分类携带商品详情url参数
        if("goodsTab".equals(presenter.goodsType)){//精心点铺
            // The shop tab links to the shop page, not to a goods detail page.
            url = qkGoods.getShopUrl();
        }else {
            url = qkGoods.getUrl();
        }
        try {
            // If encoding throws, params stays without a "url" key, and the page still opens.
            params.put("url", URLEncoder.encode(url, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            PrintLog.printDebug("QkMallPresenter", "Error:"+e);
        }
        // The page is opened with the presenter's context.
        PageRouter.openPage(presenter.context, "webView", params, true);
    }
}
