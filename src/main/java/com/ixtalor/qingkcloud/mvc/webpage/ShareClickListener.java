package com.ixtalor.qingkcloud.mvc.webpage;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ShareBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * 分享当前网页（网页提供的分享信息优先）
 */
class ShareClickListener implements View.OnClickListener {
    final CommonWebActivity activity;

    ShareClickListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView == null) {
            return;
        }
        String title = activity.webView.getTitle();
        String description = title;
        String img = "";
        String url = activity.webView.getCurrentUrl();
        if (CommonUtils.isEmpty(url)) {
            url = activity.webPage_url;
        }
        ShareBean shareBean = activity.webView.getShareBean();
        if (shareBean != null) {
            if (!CommonUtils.isEmpty(shareBean.getTitle())) {
                title = shareBean.getTitle();
            }
            if (!CommonUtils.isEmpty(shareBean.getDiscrip())) {
                description = shareBean.getDiscrip();
            }
            if (!CommonUtils.isEmpty(shareBean.getIcon())) {
                img = shareBean.getIcon();
            }
            if (!CommonUtils.isEmpty(shareBean.getShareUrl())) {
                url = shareBean.getShareUrl();
            }
        }
        activity.isShare = true;
        activity.shareAction(activity, v, title, description, img, url, "webView");
    }
}
