/*
 * Receives the play-address lookup for a video ad. On success it copies the ad's name, type key
 * and advertisement id onto the returned VideoBean as its video name, program id and cache key,
 * then has the bar play it. On failure it logs the error, shows a toast, restores the player's
 * playing UI and shows the cover image again.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.video.SampleCoverVideo;

import java.util.List;

/**
 * 获取播放地址回调方法
 */
class VideoLoadCallback extends DataCallback<VideoBean> {

    VideoLoadCallback(VideoImgAdsBar adsBar, SampleCoverVideo videoView, ImageView coverImage, TopAdItem adItem) {
        this.adsBar = adsBar;
        this.videoView = videoView;
        this.coverImage = coverImage;
        this.adItem = adItem;
    }

    final VideoImgAdsBar adsBar;
    final SampleCoverVideo videoView;
    final ImageView coverImage;
    final TopAdItem adItem;

    @Override
    public void loadData(VideoBean videoBean) {
        LogUtils.d(adsBar.TAG, "loadData: videoBean--" + videoBean.toString());
        videoBean.setVideoName(adItem.getAdvName());
        videoBean.setProgramId(adItem.getTypeKey());
        videoBean.setCacheKey(adItem.getAdvertisementId());
        adsBar.playVideo(videoBean, videoView, coverImage);
    }

    @Override
    public void loadList(List result) {

    }

    /**
     * Showing the cover again returns the ad to how it looked before the tap, so the user can tap
     * it again.
     */
    @Override
    public void loadFail(int errorNo, String errorMsg) {
        LogUtils.d(adsBar.TAG, "播放地址 loadFail: errorMsg--" + errorMsg);
        ToastUtils.showShort("获取播放地址失败");
        videoView.showPlayingUi();
        coverImage.setVisibility(View.VISIBLE);
    }
}
