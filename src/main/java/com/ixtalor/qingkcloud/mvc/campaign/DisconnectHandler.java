/*
 * Shows a long network-disconnected toast for message 0 and ignores every other what value.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.widget.Toast;
import android.os.Handler;
import android.os.Message;

import com.ixtalor.qingkcloud.helper.ToaskShow;

class DisconnectHandler extends Handler {
	final CampaignDetailActivity activity;

	DisconnectHandler(CampaignDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			ToaskShow.showToast(activity, "网络连接已断开", Toast.LENGTH_LONG);
		}
	}
}
