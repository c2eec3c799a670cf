/*
 * Refresh handler that reruns initData and shows the share button, without putting up the loading
 * view first.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class RefreshReloadListener implements RefreshListener {
	final ImageTextDetailCallback holder;

	RefreshReloadListener(ImageTextDetailCallback holder) {
		this.holder = holder;
	}

	@Override
	public void refresh() {
		holder.activity.initData();
		holder.activity.shareButton.setVisibility(View.VISIBLE);
	}
}
