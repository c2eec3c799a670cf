/*
 * Shows QkhVideoBean items in a list whose rows each hold a cover image, text fields and an inline
 * video player, and starts playback when asked. convert binds a row and wires its listeners: play
 * icon, fullscreen button, stop button and player callbacks. The play path is playVideo(player,
 * item, icon), which releases every playing video, then getVideoUrlAndPlay. That method uses a
 * cached VideoBean for the video key, or else fetches one through VideoUrlLoader with a
 * VideoLoadCallback. Both routes end in playVideo(VideoBean, player, icon), which caches the bean
 * and starts the player. The player state lives in the shared GSYVideoManager, so only one row
 * plays at a time.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.QkhVideoBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.image.AppImageLoader;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.video.SampleCoverVideo;
import com.ixtalor.qingkcloud.video.SampleListCoverVideo;
import com.ixtalor.qingkcloud.video.VideoCacheManager;
import com.ixtalor.qingkcloud.video.VideoUrlLoader;

import java.util.List;

/**
 * 视频列表
 */
public class VideoListAdapter extends BaseQuickAdapter<QkhVideoBean, BaseViewHolder> {

    /**
     * Also used as the player's play tag and as the log tag in the callback classes.
     */
    public static final String TAG = "VideoListAdapter";
    /**
     * When true, convert hides the name view on each row.
     */
    private boolean isDetails = false;//是否是亲看号主页

    public VideoListAdapter(List<QkhVideoBean> data) {
        super(R.layout.recycle_item_qkh_video, data);
    }

    /**
     * 根据视频Key调用接口获取播放地址（并处理流量是否播放）
     */
    private void getVideoUrlAndPlay(QkhVideoBean adItem, SampleCoverVideo standardGSYVideoPlayer, ImageView iv_play) {

        // Returns at once for a null item, leaving the play icon as it is.
        if (adItem == null) {
            return;
        }
        LogUtils.d("getVideoUrlAndPlay:--topAdItem--" + adItem);
        // A cache hit skips the network fetch; the copied name, cache key and program id all come
        // from the list item, so the cached bean matches this row.
        VideoBean qkhVideo = VideoCacheManager.getInstance().getVideoBean2(adItem.getVideoKey());

        // The icon is hidden before the fetch starts; on failure, VideoLoadCallback.loadFail makes
        // it visible again.
        iv_play.setVisibility(View.GONE);

        if (qkhVideo != null) {
            qkhVideo.setVideoName(adItem.getVideoName());
            qkhVideo.setCacheKey(adItem.getVideoKey());
            qkhVideo.setProgramId(adItem.getVideoKey());
            playVideo(qkhVideo, standardGSYVideoPlayer, iv_play);
        } else {
            // The loader's result arrives later through the callback, which then calls playVideo
            // with the fetched bean.
            VideoUrlLoader loader = new VideoUrlLoader(getContext());
            DataCallback<VideoBean> callback = new VideoLoadCallback(this, standardGSYVideoPlayer, iv_play, adItem);
            callback.setClass(VideoBean.class);
            loader.loadPlayerUrl(adItem.getVideoKey(), adItem.getVideoType(), callback);
        }
    }

    /**
     * 释放其他视频后获取播放地址并播放
     */
    void playVideo(SampleCoverVideo standardGSYVideoPlayer, QkhVideoBean adItem, ImageView iv_play) {
        try {
            // Releasing every video first ensures only the row being started plays through the
            // shared manager.
            com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
            getVideoUrlAndPlay(adItem, standardGSYVideoPlayer, iv_play);
        } catch (Exception e) {
            // Any exception from the release or the load is printed and then dropped, so the click
            // has no further effect.
            e.printStackTrace();
        }
    }

    public void setDetails(boolean isDetails) {
        this.isDetails = isDetails;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final QkhVideoBean item) {
        holder.setText(R.id.title_tv, item.getVideoName());
        TextView tv_name = holder.getView(R.id.name_tv);
        // Both branches set visibility, so that a recycled row does not keep the previous item's
        // state.
        if (isDetails){
            tv_name.setVisibility(View.GONE);
        }else {
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(item.getQkMarkName());
        }
        holder.setText(R.id.time_tv, item.getPublishTime());

        final RoundImageView iv_img = holder.getView(R.id.riv_cover);
        AppImageLoader.instance.loadRoundedImage(getContext(), iv_img, item.getVideoImg(),
                R.mipmap.icon_qkh_defalut_img, R.mipmap.icon_qkh_defalut_img, 5);

        final ImageView iv_play = holder.getView(R.id.iv_play);
        final SampleListCoverVideo videoPlayer = holder.getView(R.id.video_item_player);

        // The tag and the layout position let the shared manager tell which row's player is the
        // active one.
        videoPlayer.setPlayTag(TAG);
        videoPlayer.setPlayPosition(holder.getLayoutPosition());
        LogUtils.d(TAG, "convert:--position-- " + holder.getLayoutPosition());
        videoPlayer.loadCover(item.getVideoImg(), R.mipmap.icon_qkh_defalut_big_img);
        videoPlayer.getFullscreenButton().setOnClickListener(new VideoFullscreenClickListener(this,videoPlayer));
        CommonUtils.setViewCorner(getContext(), videoPlayer, 4);//设置视频播放view的圆角
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setText(item.getVideoName());
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Playback is not released when audio focus is lost, and touch gestures on the player are
        // turned off.
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setThumbPlay(true);
        // The same video key is used as the cache key in VideoPlayerCallback.onPrepared to look up
        // a saved position.
        videoPlayer.setCacheKey(item.getVideoKey());
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new VideoFullscreenButtonListener(this,videoPlayer));

        // The state-back button stops playback by restoring the idle UI and releasing all videos.
        videoPlayer.getIvStateBack().setOnClickListener(new VideoStopClickListener(videoPlayer));

        // The listener holds this row's player, item and icon, so the click starts this row's
        // video.
        iv_play.setOnClickListener(new VideoPlayClickListener(this,videoPlayer,item,iv_play));

        //设置播放过程中的回调
        videoPlayer.setVideoAllCallBack(new VideoPlayerCallback(this,videoPlayer,item,iv_play));
    }

    void playVideo(VideoBean adItem, SampleCoverVideo standardGSYVideoPlayer, ImageView iv_play) {
        Log.d(TAG, "playVideo() called with: videoBean = " + adItem);

        // A null bean, or one with an empty SD URL, stops here with a toast, and the player is
        // never set up.
        if (adItem == null || CommonUtils.isEmpty(adItem.getSDUrl())) {
            LogUtils.d("获取播放地址失败:签名错误");
            ToastUtils.showShort("获取播放地址失败");
            return;
        }

        iv_play.setVisibility(View.GONE);

        if (standardGSYVideoPlayer != null) {
            // The fixed module type 11 is set on the bean before it is cached.
            adItem.setMoudleType(11);
            standardGSYVideoPlayer.setProgramId(adItem.getProgramId());
            standardGSYVideoPlayer.setCacheKey(adItem.getCacheKey());

            // Storing the bean lets a later play of the same key skip the fetch in
            // getVideoUrlAndPlay, and lets onPrepared read the saved progress.
            VideoCacheManager.getInstance().addVideo(adItem);
            // setUpLazy prepares the default URL without starting it; the start or the prompt
            // comes next.
            standardGSYVideoPlayer.setUpLazy(adItem.getDefaultUrl(), false, null, null, adItem.getVideoName());

            // Playback starts at once unless the device is on mobile data and the manager's
            // mobile-tip flag is set; in that case the error view opens with code -100.
            if (!NetworkUtils.isMobileData() || !com.shuyu.gsyvideoplayer.GSYVideoManager.needMobileTip) {
                standardGSYVideoPlayer.startPlayLogic();
            } else {
                standardGSYVideoPlayer.showErrorView2(-100);
            }
        }
    }

    /**
     * Handles the player's state-back button: it restores the idle UI and releases all videos.
     */
    private class VideoStopClickListener implements View.OnClickListener {
        SampleCoverVideo standardGSYVideoPlayer;

        public VideoStopClickListener(SampleCoverVideo standardGSYVideoPlayer){
            this.standardGSYVideoPlayer = standardGSYVideoPlayer;
        }

        @Override
        public void onClick(View v) {
            // Clicks that come too fast after the previous one, as judged by
            // CommonUtils.isFastClick, are ignored.
            if (CommonUtils.isFastClick()) return;
            standardGSYVideoPlayer.showPlayingUi();
            com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        }
    }


}
