/*
 * Receives goods loads for a QkmallLayout, pushes them into its list and adapter, forwards them to
 * the outer callback and hides the activity's loading view.
 */
package com.ixtalor.qingkcloud.mvc.video.qkmall;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**加载列表数据的回调接口
 */
class QkmallListCallBack implements DataLoadCallback<QKGoods> {
    final QkmallLayout layout;

    QkmallListCallBack(QkmallLayout qkmallLayout) {
        layout = qkmallLayout;
    }

    @Override
    public void loadList(List<QKGoods> list) {
        // An empty result leaves the adapter as it was and reports null with false, ignoring
        // isChange. In either case the loading view is then hidden, which needs the context to be
        // a BaseActivity or the cast throws.
        if (list.isEmpty()) {
            layout.loadQkMallListCallBack.loadList(null,false);
        } else {
            layout.qkGoodsList = list;
            layout.qkmallAdapter.setDataList(list);
            layout.qkmallAdapter.notifyDataSetChanged();
            layout.loadQkMallListCallBack.loadList(layout.qkGoodsList,layout.isChange);
        }
        ((BaseActivity) layout.myContext).showLoadingView(false);
    }

    @Override
    public void loadString(String s) {
    }

    @Override
    public void systemError(Request request, String s, Exception e) {
        // A failure leaves the shown goods and the outer callback untouched.
        PrintLog.printDebug("QkmallLayout", "获取商品数据失败。。。");
        e.printStackTrace();
        ((BaseActivity) layout.myContext).showPostLoadingView(false);
    }

    @Override
    public void retLoad(String s) {
    }
}
