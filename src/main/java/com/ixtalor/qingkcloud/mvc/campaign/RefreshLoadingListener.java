/*
 * Refresh handler that shows the loading view again, reruns initData to request the page anew, and
 * makes the share button visible.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class RefreshLoadingListener implements RefreshListener {
	final ImageTextDetailCallback holder;

	RefreshLoadingListener(ImageTextDetailCallback holder) {
		this.holder = holder;
	}

	@Override
	public void refresh() {
		holder.activity.showLoadingView(true, holder.activity.newsblogDetailLayout);
		holder.activity.initData();
		holder.activity.shareButton.setVisibility(View.VISIBLE);
	}
}
