/*
 * Video player view built on StandardGSYVideoPlayer that adds a cover image, a network-state
 * overlay and saved-progress handling. init binds the extra views and restores the last saved
 * percent from VideoCacheManager for cacheKey. onPrepared registers a NetChangeRecever whose
 * events go to NetStateListener, and completion releases it. Errors and non-Wi-Fi starts go
 * through showErrorView2, which sets the overlay's text and icon from a negative error code. The
 * thumbnail layout can only be hidden by direct setVisibility calls, because setViewShowState
 * ignores hide requests for it.
 */
package com.ixtalor.qingkcloud.video;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import moe.codeest.enviews.ENPlayView;

/**
 * 带背景的gsyvideoplayer
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    ImageView thumbImage;
    ImageView moreIv;
    ImageView stateBackIv;
    ImageView stateIv;
    View netStateLayout;
    /**
     * Placeholder and error image for the cover; loadCover replaces it and startWindowFullscreen
     * passes it on.
     */
    int coverPlaceholder = R.mipmap.double_qkmall;

    /**
     * Key into VideoCacheManager for saved play progress; it stays empty until setCacheKey.
     */
    String cacheKey = "";
    String coverUrl;
    String programId;
    /**
     * Last code passed to showErrorView2; negative values keep the overlay shown.
     */
    public int errorType ;
    /**
     * Held so that onPrepared and onAutoCompletion can release the previous registration.
     */
    private NetChangeRecever netChangeReceiver;

    private TextView stateText;

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }


    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Turns off the library's non-Wi-Fi prompt flag, the same flag hideWifiTip clears.
        mNeedShowWifiTip = false;
        mTitleTextView.setVisibility(View.VISIBLE);
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
        mBackButton = (ImageView) findViewById(R.id.back);

        moreIv = (ImageView) findViewById(R.id.video_more_iv);
        netStateLayout = findViewById(R.id.lly_state);
        stateText = (TextView) findViewById(R.id.tv_state);
        stateIv = (ImageView) findViewById(R.id.iv_state);
        stateBackIv = (ImageView) findViewById(R.id.iv_state_back);
        stateIv.setOnClickListener(new CoverClickListener(this));
        LogUtils.d("init: --cacheKey---" + cacheKey);
        bindProgressListener();
        // A saved entry puts its current percent into mCurrentPosition; with no entry the position
        // stays as the superclass set it.
        VideoBean videoBean = VideoCacheManager.getInstance().getVideoBean2(cacheKey);
        if (videoBean != null) {
            mCurrentPosition = videoBean.getCurrentPercent();
        }
        LogUtils.d("init: --videoBean---" + videoBean);

        // The cover is shown only before playback (-1 or normal) or after an error.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 ||
                        mCurrentState == CURRENT_STATE_NORMAL ||
                        mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public ImageView getMoreIv() {
        return moreIv;
    }

    public View getLlyNetState() {
        return netStateLayout;
    }

    @Override
    protected void onClickUiToggle() {
        // In locked fullscreen only the lock button is shown and the other controls are not
        // toggled.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        userInteracting = true;
        super.onClickUiToggle();
    }

    /**
     * Set by taps and seek drags and cleared when the UI returns to normal; while it is true, the
     * playing and buffering states keep the controls the superclass shows.
     */
    protected boolean userInteracting;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userInteracting = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        userInteracting = false;
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Controls stay hidden while preparing, so only the loading state is seen.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        Debuger.printfLog("changeUiToError---currentPosition--" + getCurrentPositionWhenPlaying());
        // With no network the start button is hidden and the overlay shows the disconnected
        // message (-101).
        if (!NetworkUtils.isAvailable(mContext)) {
            setViewShowState(mStartButton, INVISIBLE);
            showErrorView2(-101);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userInteracting) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!userInteracting) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }


    @Override
    protected void setViewShowState(View view, int visibility) {
        // Hide requests for the thumbnail layout are dropped, so library state changes cannot hide
        // the cover; onSurfaceUpdated hides it directly.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * 开始准备就绪后开始播放start函数
     */
    @Override
    public void startAfterPrepared() {

        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once playback starts, only the thin bottom progress bar stays visible.
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.VISIBLE);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The fullscreen player is a new instance, so the cover and title are copied onto it; the
        // cast relies on super creating this same class.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) gsyBaseVideoPlayer;
        sampleCoverVideo.loadCover(coverUrl, coverPlaceholder);
        sampleCoverVideo.getTitleTextView().setText(mTitle);
        return gsyBaseVideoPlayer;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small window gets no start button; the reference on that copy is cleared after the
        // button is hidden.
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        Debuger.printfLog("onAutoCompletion: --mProgressBar--" + mProgressBar);
        Debuger.printfLog("onAutoCompletion: --mProgressBarProgress--" + mProgressBar.getProgress());
        // Completion with progress under 100 is treated as cut short, and when offline the
        // disconnected overlay is shown.
        if (mProgressBar != null && mProgressBar.getProgress() < 100) {
            if (!NetworkUtils.isAvailable(mContext)) {
                showErrorView2(-101);
            } else {
                CommonUtil.isWifiConnected(getContext());
            }
        }

        if (netChangeReceiver != null) {
            netChangeReceiver.release();
        }

        VideoBean bean = VideoCacheManager.getInstance().getVideoBean2(cacheKey);
        // Progress above 94 percent counts as watched, so saved progress resets to 0 and the next
        // play starts from the beginning; 95 resets, 94 is kept.
        if (bean != null && bean.getCurrentPercent() > 94) {
            VideoCacheManager.getInstance().updatePlayProgress(cacheKey, 0, 0);

        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        LogUtils.d("onPrepared: ");
        // Releasing first keeps at most one registration per player when onPrepared runs again.
        if (netChangeReceiver != null) {
            netChangeReceiver.release();
        }
        netChangeReceiver = new NetChangeRecever().register(mContext, new NetStateListener(this));
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
    }

    /**
     * Optional listener; showWifiDialog calls its onMobileNetAllowed when playback would use
     * mobile data.
     */
    NetStateCallback netStateCallback;

    public void setNetSateCallback(NetStateCallback netStateCallback) {
        this.netStateCallback = netStateCallback;
    }

    public interface NetStateCallback {
        void onNetCancel();

        void onNetRetry();

        void onMobileNetAllowed();
    }


    /**
     * 不再提示非wifi网络
     */
    final void hideWifiTip() {
        mNeedShowWifiTip = false;
    }

    final void onCoverClick() {
        showLoadingState();
    }

    /**
     * Shows the loading text and spinner and hides the cover, then runs NetworkCheckRunnable after
     * 500 ms on the current thread's looper.
     */
    final void showLoadingState() {
        stateText.getText().toString().trim();
        stateText.setText("加载中...");
        stateIv.setVisibility(GONE);
        mLoadingProgressBar.setVisibility(VISIBLE);

        getThumbImageViewLayout().setVisibility(View.GONE);

        new Handler().postDelayed(new NetworkCheckRunnable(this), 500);

    }

    /**
     * 显示错误状态
     *
     * @param errorType -100正在使用移动网络，显示继续观看
     *                  -101网络断开
     *                  -102获取播放地址失败
     *                  -103加载失败
     *                  其它显示加载中
     */
    public void showErrorView2(int errorType) {
        this.errorType = errorType;
        LogUtils.d("showErrorView() called with: errorType = [" + errorType + "]");
        netStateLayout.setVisibility(View.VISIBLE);
        stateIv.setVisibility(View.VISIBLE);

        String errorHint = "加载中...";
        // The retry icon is the default; only -100 swaps in the continue-watching icon.
        int drawable = R.mipmap.bt_dsxq_chognshi;
        switch (errorType) {
            case -101:
                errorHint = "网络断开了，请打开网络";
                break;
            case -102:
                errorHint = "获取播放地址失败";
                break;
            case -103:
                errorHint = "加载失败 :( ";
                break;
            case -100:
                drawable = R.mipmap.bt_dsxq_jixuguankan;
                errorHint = "正在使用移动网络，继续使用将消耗流量";
                break;
            default: //-1  实际是加载中
                errorHint = "加载中...";
                // Any other code shows only the text, with no icon.
                stateIv.setVisibility(View.GONE);
                break;
        }


        stateText.setText(errorHint);
        stateIv.setImageResource(drawable);
        // Negative codes keep the overlay visible and codes of 0 or more hide it; for example,
        // -103 shows the load-failed text with the retry icon, while 5 sets the text and then
        // hides the overlay.
        netStateLayout.setVisibility(this.errorType >= 0 ? GONE : View.VISIBLE);
    }


    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        LogUtils.d("onError " + mOriginUrl + "--what--" + what);
        // Checks run in order: no URL gives -102, then no network gives -101, then a failure on
        // Wi-Fi gives -103; on a connected non-Wi-Fi network no overlay is set here.
        if (EmptyUtils.isEmpty(mOriginUrl)) {
            showErrorView2(-102);
        } else if (!NetworkUtils.isAvailable(mContext)) {
            showErrorView2(-101);
        } else if (CommonUtil.isWifiConnected(getContext())) {
            showErrorView2(-103);
        }
    }

    private void bindProgressListener() {
        setGSYVideoProgressListener(new CoverProgressListener(this));
    }

    @Override
    protected void updateStartImage() {
        // ENPlayView animates between play and pause over 500 ms; an ImageView swaps icons and
        // keeps its current icon in the error state.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.home_video_pause);
            } else if (mCurrentState != CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.home_video_play);
            }
        }
    }

    /**
     * Returns the view to its idle look: overlay and spinner hidden, top bar, start button and
     * cover shown.
     */
    public void showPlayingUi() {
        setViewShowState(netStateLayout, GONE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, GONE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    protected void showWifiDialog() {
        Debuger.printfLog("showWifiDialog");
        // When offline, the disconnected overlay is shown and startPlayLogic is still called; on a
        // non-Wi-Fi network the callback is told and the continue-watching overlay (-100) is shown
        // in place of a dialog.
        if (!NetworkUtils.isAvailable(mContext)) {
            Debuger.printfLog("showWifiDialog---无网络");
            showErrorView2(-101);
            startPlayLogic();
        } else {//切换到4g
            Debuger.printfLog("showWifiDialog---4g网络");
            if (netStateCallback != null) {
                netStateCallback.onMobileNetAllowed();
            }
            showErrorView2(-100);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // The first surface update means frames are being drawn, so the cover is hidden;
        // setVisibility is used because setViewShowState refuses to hide it.
        if (mThumbImageViewLayout != null) {
            if (mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }

    }

    public ImageView getIvStateBack() {
        return stateBackIv;
    }

    /**
     * Stores the URL and placeholder so a fullscreen copy can reload them, and asks Glide for the
     * frame at 1,000,000 microseconds (one second) when decoding a video, center-cropped.
     */
    public void loadCover(String coverUrl, int coverPlaceholder) {
        this.coverUrl = coverUrl;
        this.coverPlaceholder = coverPlaceholder;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(getContext().getApplicationContext());
        requestManager.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().frame(1000000L).centerCrop().error(coverPlaceholder).placeholder(coverPlaceholder));
        requestManager.load(coverUrl).into(thumbImage);

    }


}
