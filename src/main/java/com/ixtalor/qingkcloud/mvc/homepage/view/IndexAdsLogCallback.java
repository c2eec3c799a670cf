/*
 * Receives the response of an ad-click record request and only logs it. The string result is
 * logged at debug level, and a failure line is logged on a system error. The list and retry
 * callbacks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 首页幻灯广告记录
 */
class IndexAdsLogCallback implements DataLoadCallback {
    IndexAdsLogCallback(IndexAdsBar adsBar) {
        this.adsBar = adsBar;
    }

    final IndexAdsBar adsBar;

    @Override
    public void loadString(String result) {
        PrintLog.printDebug(adsBar.TAG, "广告点击========事件回调 " + result);
    }

    @Override
    public void loadList(List result) {
    }

    @Override
    public void systemError(Request request, String error, Exception e) {
        PrintLog.printDebug(adsBar.TAG, "广告统===============计失败");
    }

    @Override
    public void retLoad(String loadKey) {

    }

}
