/*
 * Builds the share payload from the page currently showing in the WebView and passes it to
 * shareAction, choosing the share type from pageType.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.view.View;

import com.ixtalor.qingkcloud.helper.CommonUtils;

class ShareClickListener implements View.OnClickListener {
	final CampaignDetailActivity activity;

	ShareClickListener(CampaignDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String shareType = "campaignDetail";
		if ("newsPicDetail".equals(activity.pageType)) {
			shareType = "modern";
		}
		String currentUrl = activity.webView.getUrl();
		// The rules run in order and write back to the activity's fields, so their values carry
		// over to later clicks. The non-home-station rule comes last and replaces any content set
		// above it with the page title.
		if (CommonUtils.isEmpty(activity.shareContent)) {
			activity.shareContent = "更多精彩，尽在示例频道";
		}
		if (currentUrl.contains("activity-bao_result-info")) {
			activity.shareContent = "我报名成功啦，大家一起来参加呀";
		}
		if (currentUrl.contains("activity-vote_item-info")) {
			// On vote item pages the link shared is the live URL rather than the one stored
			// earlier.
			activity.shareUrl = currentUrl;
		}
		if (!CommonUtils.isHomeStation(currentUrl)) {
			// For a page where isHomeStation is false, the image is dropped and both title and
			// content become the WebView title.
			activity.shareImg = null;
			activity.shareContent = activity.webView.getTitle();
			activity.shareTitle = activity.shareContent;
		}
		activity.shareAction(activity, activity.newsblogDetailLayout, activity.shareTitle, activity.shareContent,
				activity.shareImg, activity.shareUrl, shareType);
	}
}
