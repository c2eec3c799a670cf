package com.ixtalor.qingkcloud.mvc.campaign;

import com.ixtalor.qingkcloud.general.listener.NetStateCallback;

class NetStateListener implements NetStateCallback {
	final CampaignDetailActivity activity;

	NetStateListener(CampaignDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNetConnected() {
	}

	@Override
	public void onNetDisconnected() {
		activity.myHandler.sendEmptyMessage(0);
	}
}
