/*
 * Switches the result page to the tapped tab. While no refresh is running, it shows the loading
 * view, requests the list for that tab's program type ID, and moves focus to the tab. During a
 * refresh the tap is only logged.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * SearchResultActivity
 */
class SearchResultTabClickListener implements ItemClickListener {
    final SearchResultActivity activity;

    SearchResultTabClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int postion) {
        if (!activity.isRefreshing) {// 如果当前不处于刷新状态就可以加载其他标签页下的内容
            activity.showLoadingView(true, activity.searchResultContentPart);
            // postion indexes the adapter's own data list, whose entries must be ProgramTypeBean.
            final ProgramTypeBean typeBean = (ProgramTypeBean) activity.tabAdapter.getDataList().get(postion);
            activity.getListData(typeBean.getProgramTypeId());
            activity.tabAdapter.setForcused(postion);
            activity.tabAdapter.notifyDataSetChanged();
        } else {
            PrintLog.printDebug("SearchResultActivity", "--正在刷新中--");
        }
    }
}
