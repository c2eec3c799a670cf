/*
 * Receives the home slide-ad list load and hands the list as received to the ads bar. String
 * results, system errors and retry-load notices are ignored.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.TopAdItem;

import java.util.List;

import okhttp3.Request;

/**
 * 首页幻灯广告回调方法
 */
class IndexAdsCallback implements DataLoadCallback<TopAdItem> {
    final IndexAdsBar adsBar;

    IndexAdsCallback(IndexAdsBar adsBar) {
        this.adsBar = adsBar;
    }

    @Override
    public void loadString(String result) {
    }

    @Override
    public void loadList(List<TopAdItem> result) {
        adsBar.setAdsList(result);
    }

    /**
     * A failed load leaves the bar as it was, unlike VideoAdsCallback, which hides its bar.
     */
    @Override
    public void systemError(Request request, String error, Exception e) {
    }

    @Override
    public void retLoad(String loadKey) {
    }
}
