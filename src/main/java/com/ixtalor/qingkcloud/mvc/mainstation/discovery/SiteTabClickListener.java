/*
 * Moves the discovery page to the tapped category. It moves the focus highlight, redraws the tab
 * strip, stores the category id in currentTab and calls loadTabData, which builds a new data
 * source for that id.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

class SiteTabClickListener implements ItemClickListener {
    final SiteNavigationListActivity activity;

    SiteTabClickListener(SiteNavigationListActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onItemClick(View view, int position) {
        PrintLog.printDebug("SiteNavigationListActivity", "--当前点击的标签---" + position);
        activity.tabAdapter.setForcused(position);
        activity.tabAdapter.notifyDataSetChanged();
        // The position indexes the adapter's current data list, which TabListCallback or
        // loadListDatas set last.
        activity.currentTab = ((Category) activity.tabAdapter.getDataList().get(position)).getCategoryId();
        activity.loadTabData();
    }
}
