/*
 * Reacts to the result of loading the notification list by writing straight into the view fields
 * of the NotificationMessageActivity it holds. A list result ends the pull-refresh and then shows
 * either an empty placeholder or the filled adapter. A system error hides the loading view, then
 * ends a refresh or load-more in its network-error state, or for any other load mode adds a retry
 * layout that works through NotificationRetryListener. retLoad and loadString do nothing.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.NotificationMessage;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class NotificationLoadCallback implements DataLoadCallback<NotificationMessage>{

	/**
	 * Package-visible so that NotificationRetryListener can reach the same activity.
	 */
	final NotificationMessageActivity activity;
	
	NotificationLoadCallback(NotificationMessageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void retLoad(String ret) {
	}

	@Override
	public void loadString(String ret) {
	}

	@Override
	public void loadList(List listdata) {
		activity.xRefreshview.stopRefresh();
		// The total comes from the data source, not from the list, so it counts all server items,
		// including pages not yet loaded.
		int total = activity.mDataSource.getTotal();
		if (total == 0) {
			//没有消息通知的情况隐藏列表,显示无数据的背景图
			activity.noContentPart.setVisibility(View.VISIBLE);
			activity.prompt.setText("暂无消息通知");
			activity.loginButton.setVisibility(View.GONE);
		} else {
			activity.noContentPart.setVisibility(View.GONE);
			activity.adapter.setResultList(listdata);
			activity.adapter.notifyDataSetChanged();
			// 根据是否已加载全部数据设置"加载更多"状态
			if (listdata.size() < total) {
				activity.xRefreshview.stopLoadMore();
				activity.xRefreshview.setLoadComplete(false);
			} else {
				activity.xRefreshview.setLoadComplete(true);
			}
		}

		// Runs in both branches, so the loading view is hidden whether or not there are
		// notifications.
		activity.showLoadingView(false);
	}

	@Override
	public void systemError(Request request, String url, Exception e) {
		PrintLog.printDebug("NotificationMessageActivity", "加载数据失败");
		activity.showLoadingView(false);
		// Mode 1 is a refresh and mode 2 a load-more; any other value, such as the 0 the retry
		// listener sets, falls through to the full error layout.
		if(activity.REFRESH_OR_MORE==1){
			activity.xRefreshview.netErrorStopRefresh();
			return;
		}else if(activity.REFRESH_OR_MORE==2){
			activity.xRefreshview.netErrorStopLoad();
			return;
		}
		NetErrorLayout netErrorLayout = new NetErrorLayout(activity,
				new NotificationRetryListener(this));
		activity.notiMsgLayout.addView(netErrorLayout);
	}
}
