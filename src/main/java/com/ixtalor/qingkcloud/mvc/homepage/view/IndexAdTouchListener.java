/*
 * Handles a single tap on one home-page ad. A non-empty client URL starting with http, https or
 * www opens in the in-app web page, marked with page_style "ad". A URL starting with qk is handed
 * to the page router. Any other URL, or an empty one, does nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Intent;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.helper.ChildViewPager;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

/**
 * 广告位点击事件
 */
class IndexAdTouchListener implements ChildViewPager.OnSingleTouchListener {
    final IndexAdsBar adsBar;
    final TopAdItem adItem;

    IndexAdTouchListener(IndexAdsBar adsBar, TopAdItem adItem) {
        this.adsBar = adsBar;
        this.adItem = adItem;
    }

    @Override
    public void onSingleTouch() {
        if (!CommonUtils.isEmpty(adItem.getClientUrl())) {
            if (adItem.getClientUrl().toLowerCase().startsWith("http") || adItem.getClientUrl().startsWith("https") || adItem.getClientUrl().startsWith("www")) {
                Intent intent = new Intent();
                intent.putExtra("url", adItem.getClientUrl());
                intent.putExtra("page_style", "ad");
                intent.setClass(adsBar.ctx, CommonWebActivity.class);
                adsBar.ctx.startActivity(intent);
            } else if (adItem.getClientUrl().startsWith("qk")) {
                PageRouter.openUrl(adsBar.ctx, adItem.getClientUrl());
            }
        }
    }
}
