/*
 * Retry action for the network-error layout: it shows the loading view only when the network is
 * up, resets REFRESH_OR_MORE to 0 so another failure shows the error layout again, then reloads
 * through initData.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class NotificationRetryListener implements RefreshListener{

	final NotificationLoadCallback owner;
	
	NotificationRetryListener(NotificationLoadCallback owner){
		this.owner = owner;
	}
	
	@Override
	public void refresh() {
		boolean isNet = CommonUtils.isNetOk(owner.activity);
		if(isNet) {
			owner.activity.showLoadingView(true, owner.activity.notiMsgLayout);
		}
		owner.activity.REFRESH_OR_MORE = 0;
		owner.activity.initData();
	}
}
