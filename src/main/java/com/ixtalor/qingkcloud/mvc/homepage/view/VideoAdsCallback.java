/*
 * Receives the video slide-ad list and passes it to the bar. A system error hides the whole bar
 * instead, and string and retry callbacks are ignored.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.TopAdItem;

import java.util.List;

import okhttp3.Request;

/**
 * 首页幻灯广告回调方法
 */
class VideoAdsCallback implements DataLoadCallback<TopAdItem> {
    final VideoImgAdsBar adsBar;

    VideoAdsCallback(VideoImgAdsBar adsBar) {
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
     * Once the bar is hidden here, nothing in this callback shows it again.
     */
    @Override
    public void systemError(Request request, String error, Exception e) {
        //获取数据失败
        //设置控件不可见
        adsBar.setVisibility(View.GONE);
    }

    @Override
    public void retLoad(String loadKey) {
    }
}
