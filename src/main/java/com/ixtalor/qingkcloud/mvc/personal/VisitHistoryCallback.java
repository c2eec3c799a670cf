/*
 * Receives visit-history results for VisitHistoryActivity. It fills the activity's adapter or
 * shows the empty view, then stops the refresh and load-more states. On a system error it adds a
 * retry layout.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 浏览历史回调
 * 
 */
class VisitHistoryCallback implements DataLoadCallback<CustomerVisit> {
	final VisitHistoryActivity activity;

	VisitHistoryCallback(VisitHistoryActivity activity) {
		this.activity=activity;
	}

	@Override
	public void loadList(List<CustomerVisit> list) {
		PrintLog.printDebug("VisitHistoryActivity", "==totalCount:="
				+ activity.mDataSource.getTotalCount());
		// A total of zero or less shows the empty view and leaves the current list in place.
		if (activity.mDataSource.getTotalCount() <= 0) {
			activity.noContentView.setVisibility(View.VISIBLE);
		} else {
			activity.dataList = list;
			activity.adapter.setResultList(activity.dataList);
			activity.adapter.notifyDataSetChanged();
		}
		activity.showLoadingView(false);
		activity.pullListView.stopRefresh();
		// Paging ends once the loaded list reaches the total: 20 of 25 keeps loading open, while
		// 25 of 25 ends it. A null list counts as not complete.
		if (list != null && list.size() >= activity.mDataSource.getTotalCount()) {
			// 没有更多
			activity.pullListView.setLoadComplete(true);
		} else {
			activity.pullListView.stopLoadMore();
			activity.pullListView.setLoadComplete(false);
		}
	}

	@Override
	public void loadString(String str) {
		// Only the loading dialog is hidden; the string itself is not used.
		activity.showLoadingDialog(false);
	}

	@Override
	public void retLoad(String str) {

	}

	@Override
	public void systemError(Request request, String str, Exception e) {
		PrintLog.printError("VisitHistoryActivity", str + e.getMessage());
		activity.showLoadingView(false);
		activity.pullListView.netErrorStopRefresh();
		// The retry listener holds this callback, so a retried load reports back here.
		NetErrorLayout error = new NetErrorLayout(activity, new VisitHistoryRetryListener(this));
		activity.historyLayout.addView(error);
	}
}
