/*
 * Opens a web view page for the goods item tapped in the mall list, reading the item from the
 * owning layout's current list.
 */
package com.ixtalor.qingkcloud.mvc.video.qkmall;

import android.view.View;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

class QkmallItemClickListener implements ItemClickListener {
    final QkmallLayout layout;

    QkmallItemClickListener(QkmallLayout qkmallLayout) {
        layout = qkmallLayout;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // This throws if no list has loaded yet or the position is out of range; the catch
            // below logs the message and no page opens.
            QKGoods qkGoods = layout.qkGoodsList.get(position);
            Map<String, String> map1 = new HashMap<>();
            map1.put("url", URLEncoder.encode(qkGoods.getQkmallUrl(), "utf-8"));
            PageRouter.openPage(layout.myContext, "webView", map1, true);
        }catch (Exception e){
            PrintLog.printError("QkmallLayout",e.getMessage());
        }
    }
}
