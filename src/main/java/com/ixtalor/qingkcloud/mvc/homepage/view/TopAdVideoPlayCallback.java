/*
 * Ties one ad video's playback events to its carousel. When playback starts, resumes, enters
 * fullscreen or begins preparing, the bar's auto-play stops, paging is locked and the indicator is
 * hidden, so the carousel cannot slide away from the playing video. Once the source is prepared,
 * it also shows the video's title. It then continues from the playback position cached under this
 * ad's id.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.video.SampleCoverVideo;
import com.ixtalor.qingkcloud.video.VideoCacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 类描述：广告视频播放状态回调
 */
class TopAdVideoPlayCallback extends GSYSampleCallBack {
    final VideoImgAdsBar bar;
    final SampleCoverVideo video;
    final TopAdItem item;

    /**
     * One instance is made per video view; item supplies the advertisement id used to look up the
     * cached playback position.
     */
    TopAdVideoPlayCallback(VideoImgAdsBar bar, SampleCoverVideo sampleCoverVideo, TopAdItem topAdItem) {
        this.bar = bar;
        video = sampleCoverVideo;
        item = topAdItem;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        bar.stopAutoPlay();
        //禁掉ViewPager触摸事件
        bar.viewPager.setIsNoScroll(true);
        //隐藏自定义指示器
        bar.footer.setVisibility(View.GONE);

        //播放源开始加载，显示视频解说标题
        video.getTitleTextView().setVisibility(View.VISIBLE);

        VideoBean homeVideo = VideoCacheManager.getInstance().getVideoBean2(item.getAdvertisementId());
        LogUtils.d(bar.TAG, "onPrepared: --homeVideo--" + homeVideo + "--getAdvertisementId()--" + item.getAdvertisementId());
        // The video continues from the saved position only when one was recorded and under 94
        // percent had been watched. For example, a saved percent of 50 seeks to the stored
        // position, while 96 leaves playback where it started.
        if (homeVideo != null && homeVideo.getCurrentPos() > 0 && homeVideo.getCurrentPercent() < 94) {
            //跳到播放进度
            video.continuePlayLogic(homeVideo.getCurrentPos());
        }
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        bar.stopAutoPlay();
        //禁掉ViewPager触摸事件
        bar.viewPager.setIsNoScroll(true);
        //隐藏自定义指示器
        bar.footer.setVisibility(View.GONE);
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        bar.stopAutoPlay();
        //禁掉ViewPager触摸事件
        bar.viewPager.setIsNoScroll(true);
        //隐藏自定义指示器
        bar.footer.setVisibility(View.GONE);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        bar.stopAutoPlay();
        //禁掉ViewPager触摸事件
        bar.viewPager.setIsNoScroll(true);
        //隐藏自定义指示器
        bar.footer.setVisibility(View.GONE);
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        // The base class handling runs first, then the same carousel lock as the other events.
        super.onStartPrepared(url, objects);
        bar.stopAutoPlay();
        //禁掉ViewPager触摸事件
        bar.viewPager.setIsNoScroll(true);
        //隐藏自定义指示器
        bar.footer.setVisibility(View.GONE);
    }
}
