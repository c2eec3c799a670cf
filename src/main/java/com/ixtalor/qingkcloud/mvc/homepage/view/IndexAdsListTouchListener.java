/*
 * Handles a tap on the ads pager. It picks the ad at the bar's current index, logs it and records
 * a click through the bar. It then routes the ad's client URL like IndexAdTouchListener does:
 * http, https or www goes to the in-app web page, and qk goes to the page router.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Intent;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.helper.ChildViewPager;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

import java.util.List;

/**
 * 广告列条点击事件
 */
class IndexAdsListTouchListener implements ChildViewPager.OnSingleTouchListener {
    final IndexAdsBar adsBar;
    final List adItems;

    IndexAdsListTouchListener(IndexAdsBar adsBar, List adItems) {
        this.adsBar = adsBar;
        this.adItems = adItems;
    }

    @Override
    public void onSingleTouch() {

        // The index comes from adsBar.currentItem rather than from the pager, so it must stay
        // within adItems' bounds or get() throws.
        TopAdItem topAdItem = (TopAdItem) adItems.get(adsBar.currentItem);

        PrintLog.printError(adsBar.TAG, "当前广告为数：" + adsBar.currentItem + "-----" + topAdItem.getClientUrl());

        // The click is counted before the URL is checked, so ads with an empty URL are still
        // counted.
        adsBar.addCount(topAdItem);

        if (!CommonUtils.isEmpty(topAdItem.getClientUrl())) {
            if (topAdItem.getClientUrl().toLowerCase().startsWith("http") || topAdItem.getClientUrl().startsWith("https") || topAdItem.getClientUrl().startsWith("www")) {
                Intent intent = new Intent();
                intent.putExtra("url", topAdItem.getClientUrl());
                intent.putExtra("page_style", "ad");
                intent.setClass(adsBar.ctx, CommonWebActivity.class);
                adsBar.ctx.startActivity(intent);
            } else if (topAdItem.getClientUrl().startsWith("qk")) {
                PageRouter.openUrl(adsBar.ctx, topAdItem.getClientUrl());
            }
        }
    }
}
