/*
 * Passes device shakes to the page by calling its deviceShakeHandler script function.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.util.Log;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ShakeUtils;

class ShakeListener implements ShakeUtils.OnShakeListener {
	final CampaignDetailActivity activity;

	ShakeListener(CampaignDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShake() {
		// The same isFastClick throttle used for taps also limits how often shakes reach the page.
		if (!CommonUtils.isFastClick()) {
			Log.e(BaseActivity.TAG, "---onShake: 摇一摇监听-----");
			activity.webView.evaluateJavascript("javascript:deviceShakeHandler()", null);
		}
	}
}
