/*
 * Receives the category list for SiteNavigationListActivity and starts the site list stage. A
 * non-empty list fills the tab strip, then selects the first category and loads its sites. An
 * empty list shows the no-content view, hides the tabs and the list, and ends loading. A failure
 * shows the error view.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 加载分类的列表回调 - 拿到后，加载第一个列表下的内容
 */
class TabListCallback implements DataLoadCallback<Category> {
    final SiteNavigationListActivity activity;

    TabListCallback(SiteNavigationListActivity this$0) {
        activity = this$0;
    }

    @Override
    public void retLoad(String retData) {

    }

    @Override
    public void loadString(String jsonStr) {

    }

    @Override
    public void loadList(List<Category> mList) {
        if (!mList.isEmpty()) {
            activity.siteNoContent.setVisibility(View.GONE);
            // With exactly one category there is nothing to switch between, so the strip is hidden
            // but that category's sites still load.
            if (mList.size() == 1) {
                activity.tabRecyclerView.setVisibility(View.GONE);
            } else {
                activity.tabRecyclerView.setVisibility(View.VISIBLE);
            }
            activity.tabAdapter.setDataList(mList);
            activity.tabAdapter.notifyDataSetChanged();
            activity.siteXRefreshview.setVisibility(View.VISIBLE);
            // Each call, including one that follows cached tabs, sets currentTab to the first
            // category and loads it again.
            activity.currentTab = mList.get(0).getCategoryId();
            activity.loadTabData();
        } else { //没有数据
            activity.siteNoContent.setVisibility(View.VISIBLE);
            activity.tabRecyclerView.setVisibility(View.GONE);
            activity.siteXRefreshview.setVisibility(View.GONE);
            activity.showLoadingView(false);
        }
    }

    @Override
    public void systemError(Request request, String errMsg, Exception exception) {
        PrintLog.printDebug("SiteNavigationListActivity", "加载tab分类异常");
        activity.showErrorView();
    }
}
