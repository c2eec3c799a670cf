/*
 * Links refresh gestures to the circle list. A pull-down reloads the hot circle header and
 * refreshes the recommended topics, and a pull-up loads the next page. refreshOrMore records which
 * of the two is running for the shared list callback.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class CirCleListRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final CirCleListView owner;

    CirCleListRefreshListener(CirCleListView owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("CirCleListView", "下拉刷新推荐列表内容");
        owner.refreshOrMore = 1;
        owner.hotCircleView.getHotCircleData();
        owner.mDataSource.refresh(owner.listCallBack);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("CirCleListView", "加载推荐更多内容");
        owner.refreshOrMore = 2;
        owner.mDataSource.loadMore(owner.listCallBack);
    }
}
