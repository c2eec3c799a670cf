/*
 * Builds and starts a share for an ad detail page when the share button is clicked, reading and
 * writing fields of AnnouncementDetailsActivity. If the web view holds an http or https page, that
 * page's title becomes the share title and text; otherwise the ad URL and ad image stored by
 * DetailLoadCallback are shared.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;

import com.ixtalor.qingkcloud.helper.CommonUtils;

class AdShareClickListener implements View.OnClickListener {

    final AnnouncementDetailsActivity activity;

    AdShareClickListener(AnnouncementDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no loaded title, the visible center title is used, so the share text below still
        // names the page.
        if (CommonUtils.isEmpty(activity.titleName)) {
            activity.titleName = activity.mCenterTitleView.getText().toString();
        }
        activity.shareContent = "我正在#示例频道#观看《" + activity.titleName + "》";
        String platformUrl = activity.webView.getUrl();
        String shareTitle = activity.titleName;
        String adImg = null;
        // Either scheme prefix counts; an empty or other URL takes the ad fallback branch.
        if (!CommonUtils.isEmpty(platformUrl) && (platformUrl.startsWith("http://") || platformUrl.startsWith("https://"))) {
            shareTitle = activity.webView.getTitle();
            activity.shareContent = shareTitle;
        } else {
            platformUrl = activity.adUrl;
            adImg = activity.adImg;
        }
        activity.shareAction(activity, activity.shareButton, shareTitle, activity.shareContent, adImg, platformUrl, "adCustomerDetail");
    }
}
