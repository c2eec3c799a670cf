/*
 * Handles a tap on a playing video ad. It ignores rapid repeat taps, pauses the player, then opens
 * either the video detail page or the category video detail page depending on the ad's href type.
 * It passes the type key and the current play position so the detail page can continue from there.
 * Any other href type only pauses the video.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.video.SampleCoverVideo;

import java.util.HashMap;

/**
 * 视频类型点击事件监听
 */
class VideoAdClickListener implements View.OnClickListener {
    VideoAdClickListener(VideoImgAdsBar adsBar, TopAdItem adItem, SampleCoverVideo videoView) {
        this.adsBar = adsBar;
        this.adItem = adItem;
        this.videoView = videoView;
    }

    final VideoImgAdsBar adsBar;
    final TopAdItem adItem;
    final SampleCoverVideo videoView;

    @Override
    public void onClick(View v) {
        LogUtils.d("打开视频详情--topAdItem--" + adItem.toString());
        //禁止重复点击
        if (CommonUtils.isFastClick())
            return;
        videoView.onVideoPause();
        // Route parameters form a String-to-String map, so the play position is appended to "" to
        // turn it into text.
        HashMap<String, String> maps = new HashMap<>();
        //获取当前播放进度
        if (TextUtils.equals(adItem.getHrefType(), "video")) {
            maps.put("videoID", adItem.getTypeKey());
            maps.put("videoPercent", videoView.getCurrentPositionWhenPlaying() + "");
            PageRouter.openPage(adsBar.getContext(), "videoDetail", maps, true);
        } else if (TextUtils.equals(adItem.getHrefType(), "categoryVideo")) {
            maps.put("videoType", "categoryVideo");
            maps.put("categoryVideoID", adItem.getTypeKey());
            maps.put("videoPercent", videoView.getCurrentPositionWhenPlaying() + "");
            PageRouter.openPage(adsBar.getContext(), "categoryVideoDetail", maps, true);
        }
    }
}
