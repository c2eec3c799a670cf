/*
 * Handles the toolbar back button on the detail page. It steps back through WebView history where
 * it can and closes the activity otherwise, based on the currentUrl the activity records each time
 * a page finishes loading.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.util.Log;
import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class BackClickListener implements View.OnClickListener {
	final CampaignDetailActivity activity;

	BackClickListener(CampaignDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// When isFastClick reports a rapid repeat, the tap is dropped, so a double tap cannot step
		// back twice.
		if (CommonUtils.isFastClick()) {
			Log.e(BaseActivity.TAG, "onClick: 连点了---");
			return;
		}
		// An empty currentUrl, as before any page has finished loading, falls to the final else
		// and finishes the activity.
		if (!CommonUtils.isEmpty(activity.currentUrl)) {
			if (activity.currentUrl.contains("lottery-answer-info")
					|| activity.currentUrl.contains("activity-vote-info")) { // 如果发现是问答和投票链接 就直接退出
				activity.finish();
			} else {
				if (activity.webView.canGoBack()) {
					Log.e(BaseActivity.TAG, "onClick: ====canGoBack=");
					// On these three lottery pages a two-step jump is tried first: with history A,
					// B, C and C showing, goBackOrForward(-2) lands on A. If only one step back
					// exists, control falls through to the single goBack below.
					if (activity.currentUrl.contains("lottery-answercard-info")
							|| activity.currentUrl.contains("lottery-answeregg-info")
							|| activity.currentUrl.contains("lottery-answershake-info")) {
						if (activity.webView.canGoBackOrForward(-2)) {
							PrintLog.printDebug("CampaignDetailActivity", "===后退两部 返回详情页===");
							activity.webView.goBackOrForward(-2);
							return;
						}
					}
					activity.webView.goBack(); // goBack()表示返回WebView的上一页面
				} else {
					activity.finish();
				}
			}
		} else
			activity.finish();
	}
}
