/*
 * Loads the stored temContentString into the detail WebView, but only when the WebView still
 * exists and the string is non-empty.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import com.ixtalor.qingkcloud.helper.CommonUtils;

class LoadUrlRunnable implements Runnable {
	final ImageTextDetailCallback holder;

	LoadUrlRunnable(ImageTextDetailCallback holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		if (holder.activity.webView != null && !CommonUtils.isEmpty(holder.activity.temContentString))
			holder.activity.webView.loadUrl(holder.activity.temContentString);
	}
}
