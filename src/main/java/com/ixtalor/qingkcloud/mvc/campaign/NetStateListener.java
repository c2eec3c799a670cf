/*
 * Reacts to network changes from BaseWebView. Losing the network sends message 0 to
 * DisconnectHandler; regaining it does nothing.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import com.ixtalor.qingkcloud.general.listener.NetworkStateListener;

class NetStateListener implements NetworkStateListener {
	final CampaignDetailActivity activity;

	NetStateListener(CampaignDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNetAvailable() {
	}

	@Override
	public void onNetUnavailable() {
		activity.myHandler.sendEmptyMessage(0);
	}
}
