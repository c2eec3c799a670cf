/*
 * Closes the detail activity outright, skipping WebView history.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final CampaignDetailActivity activity;

	CloseClickListener(CampaignDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
